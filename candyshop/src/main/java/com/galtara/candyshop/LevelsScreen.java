/*
 * Shows a carousel of level slides built from json/levels.json. The player pages through them with
 * the left and right buttons, or starts the centred level by tapping it. Only the previous and
 * current slides are drawn. Paging tweens the old slide off one side, while the new one is placed
 * beyond the other side and tweened into the centre. Textures load lazily, so only the slide at
 * Globals.level is loaded at construction and the others on first visit. Globals.level follows the
 * current slide, so HiddenScreen reads the choice when a level starts.
 */
package com.galtara.candyshop;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.candyshop.helper.Globals;
import com.galtara.candyshop.helper.Slide;
import com.galtara.candyshop.helper.TweenObject;
import com.galtara.candyshop.helper.TweenObjectAccessor;

public class LevelsScreen extends ScreenAdapter {
    
    JalneTorGame game;
    OrthographicCamera guiCam;
    Slide[] slides;
    TweenManager manager = new TweenManager();
    
    /**
     * A central column as wide as a slide and as tall as the screen; any tap inside it starts the
     * level, even while a slide tween is still running.
     */
    Rectangle levelBounds;
    Texture backgroundImage;
    
    float slideWidth = 600;
    float slideHeight = 400;
    float slideSpace = 100;
    int slideCurrent = 0;
    /**
     * slidePrevious stays -1 until the first page turn, which tells draw there is no outgoing
     * slide to render.
     */
    int slidePrevious = -1;
    
    Texture leftImage;
    Texture rightImage;
    Rectangle leftBounds;
    Rectangle rightBounds;
    int buttonSpace = 20;
    
    Vector3 touchPoint;

    public LevelsScreen(JalneTorGame game) {
        this.game = game;
        // The tweens below use POSITION_XY of this accessor.
        Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
        
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        levelBounds = new Rectangle(Globals.width / 2 - slideWidth / 2, 0, slideWidth, Globals.height);
        backgroundImage = new Texture("bg_levels.jpg");
        leftImage = new Texture("left_button.png");
        rightImage = new Texture("right_button.png");
        leftBounds = new Rectangle(buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2, leftImage.getWidth(), leftImage.getHeight());
        // Both buttons are vertically centred using the left image's height, and each sits
        // buttonSpace pixels in from its screen edge.
        rightBounds = new Rectangle(Globals.width - rightImage.getWidth() - buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2, rightImage.getWidth(), rightImage.getHeight());
        
        touchPoint = new Vector3();
        
        // Opening on the stored level makes this slide the one loadLevel creates with its texture
        // loaded, which draw needs on the first frame; Globals.level must be a valid index into
        // the levels list.
        slideCurrent = Globals.level;
        loadLevel();
        Assets.music.play();
    }
    
        public void loadLevel(){
        JsonReader jsonReader = new JsonReader();        
        JsonValue jsonLevels = jsonReader.parse(Gdx.files.internal("json/levels.json"));
        
        JsonValue jsonValue = jsonLevels.get("levels");
        slides = new Slide[jsonValue.size];
        
        for(int i = 0; i < jsonValue.size; i++){
            String imageText = jsonValue.get(i).getString("image");
            
            // Only the slide matching Globals.level gets its texture now; the rest keep just the
            // file name until loadTexture is called.
            if (i == Globals.level) {
                slides[i] = new Slide(imageText, true);
            } else {
                slides[i] = new Slide(imageText, false);
            }
            
            slides[i].setText("Shop " + (i + 1));
            
            // Every slide starts at the centred position; off-screen placement happens only when a
            // slide becomes current through paging.
            slides[i].setX(Globals.width / 2 - slideWidth / 2);
            slides[i].setY(Globals.height / 2 - slideHeight / 2);
        }
    }
    
    public void update(){
        if(Gdx.input.justTouched()){
            Gdx.app.log("DeltaX", ""+ Gdx.input.getDeltaX());
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            
            Gdx.app.log("TouchPointX", ""+ touchPoint.x);
            Assets.playSound(Assets.coinSound);
            
            // The level column is tested before the buttons, so a tap inside both areas would
            // start the level.
            if(levelBounds.contains(touchPoint.x, touchPoint.y)){
                //Start the selected level
                Assets.playSound(Assets.coinSound);
                Globals.level = slideCurrent;
                game.getScreen().dispose();
                game.setScreen(new HiddenScreen(game));
            }else if(leftBounds.contains(touchPoint.x, touchPoint.y)){
                slideLeft();
            }else if(rightBounds.contains(touchPoint.x, touchPoint.y)){
                slideRight();
            }
        }
    }
    
    public void slideLeft(){ 
        // At the first slide this only keeps the index at 0, starts no tween and leaves
        // slidePrevious unchanged.
        if(slideCurrent <= 0){
            slideCurrent = 0;
            
        }else{
            slidePrevious = slideCurrent;
            slideCurrent--;
            Globals.level = slideCurrent;
            
            //Load Texture if not loaded
            if (slides[slideCurrent].getTexture() == null) {
                slides[slideCurrent].loadTexture();
            }
            
            // The outgoing slide leaves to the right and ends slideSpace past the right edge,
            // fully off screen.
            Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1f)
                    .target(Globals.width + slideSpace, Globals.height / 2 - slideHeight / 2)
                    .start(manager);
            // The incoming slide starts at -slideSpace - slideWidth = -100 - 600 = -700, so its
            // right side is 100 left of the screen, and then tweens to the centre over one second.
            slides[slideCurrent].setX(-slideSpace - slideWidth);
            Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1f)
                    .target(Globals.width / 2 - slideWidth / 2, Globals.height / 2 - slideHeight / 2)
                    .start(manager);
        }
    }
    
    public void slideRight(){
        // At the last slide this clamps to slides.length - 1 and starts no tween.
        if(slideCurrent >= slides.length - 1){
            slideCurrent = slides.length - 1;
        }else{
            slidePrevious = slideCurrent;
            slideCurrent++;
            Globals.level = slideCurrent;
            
            //Load Texture if not loaded
            if (slides[slideCurrent].getTexture() == null) {
                slides[slideCurrent].loadTexture();
            }

            Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1f)
                    .target(-slideWidth - slideSpace, Globals.height / 2 - slideHeight / 2)
                    .start(manager);
            // Mirrors slideLeft: the incoming slide starts slideSpace beyond the right edge, and
            // the outgoing one ends at -700, fully off the left.
            slides[slideCurrent].setX(Globals.width + slideSpace);
            Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1f)
                    .target(Globals.width / 2 - slideWidth / 2, Globals.height / 2 - slideHeight / 2)
                    .start(manager);
        }
    }
    
    public void draw(){
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();

        
        // Captions sit 25 below each slide's bottom edge, centred on the slide.
        int textOffset = -25;
        
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        Assets.font.draw(game.batcher, "Shop", Globals.width / 2, Globals.height - 30, 0, Align.center, false);
        
        if(slidePrevious != -1){
            game.batcher.draw(slides[slidePrevious].getTexture(),
            slides[slidePrevious].getX(), slides[slidePrevious].getY(),
            slideWidth, slideHeight);
            Assets.font.draw(game.batcher, slides[slidePrevious].getText(), slides[slidePrevious].getX() + slideWidth / 2, slides[slidePrevious].getY() + textOffset, 0, Align.center, false);
        }
        
        game.batcher.draw(slides[slideCurrent].getTexture(),
                slides[slideCurrent].getX(), slides[slideCurrent].getY(),
                slideWidth, slideHeight);
        Assets.font.draw(game.batcher, slides[slideCurrent].getText(), slides[slideCurrent].getX() + slideWidth / 2, slides[slideCurrent].getY() + textOffset, 0, Align.center, false);
        
        game.batcher.draw(leftImage, buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2);
        game.batcher.draw(rightImage, Globals.width - rightImage.getWidth() - buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2);
        game.batcher.end();
    }
    
    @Override
    public void render(float delta){
        update();
        draw();
        
        // Tweens advance after drawing, so slides start moving on the frame after the tap.
        manager.update(delta);
    }
    
    @Override
    public void pause(){
        Assets.music.stop();
    }
    
    @Override
    public void resume(){
        Assets.music.play();
    }
    
    @Override
    public void dispose(){
        backgroundImage.dispose();
        leftImage.dispose();
        rightImage.dispose();
        for(Slide slide: slides){
            // Slides never visited have no texture, so only loaded ones are disposed.
            if(slide.getTexture() != null){
                slide.getTexture().dispose();
            }
        }
    }
}
