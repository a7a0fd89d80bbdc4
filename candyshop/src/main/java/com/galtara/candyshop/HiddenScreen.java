/*
 * Runs one round of a hidden-object level. loadLevel reads the level's JSON file and keeps ten
 * randomly chosen findable objects plus every distraction. render then runs either the play phase
 * (update and draw) or the finished phase (updateFinished and drawFinished), depending on
 * isFinished. A tap on a findable object starts a one-second tween that flies its sprite to its
 * slot in the bottom container. The tween's completion callback hides the object and sets
 * isFinished once the found count reaches the total. The shared TweenManager is advanced once per
 * frame in render after either phase, so tweens keep running in both.
 */
package com.galtara.candyshop;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.candyshop.helper.Globals;
import com.galtara.candyshop.helper.HiddenObject;
import com.galtara.candyshop.helper.SpriteAccessor;

import java.util.ArrayList;

public class HiddenScreen extends ScreenAdapter {
    
    /**
     * Holds the ten picked findable objects first and then all distractions; update and draw walk
     * it in that order.
     */
    ArrayList<HiddenObject> hiddenObjects = new ArrayList<HiddenObject>();
    TweenManager manager = new TweenManager();
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    
    Texture backgroundImage;
    Texture containerImage;
    Texture containerFinishedImage;
    Texture levelFinishedImage;
    Rectangle nextBounds;
    
    /**
     * totalObjects counts the picks made in loadLevel, and totalFound counts distinct objects
     * tapped; isFinished is set inside the tween callback, not directly by update.
     */
    int totalObjects = 0;
    int totalFound = 0;
    boolean isFinished = false;
    
    JalneTorGame game;
    OrthographicCamera guiCam;
    Vector3 touchPoint;

    public HiddenScreen(JalneTorGame game) {
        this.game = game;       
        // Registers the sprite accessor so Tween.to can animate Sprite positions with
        // SpriteAccessor.POSITION_XY; this must happen before any tap starts a tween.
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());
        // The camera covers exactly Globals.width by Globals.height and is centred on that area,
        // so unprojected touches land in the same coordinates the level file and hit rectangles
        // use.
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
        touchPoint = new Vector3();
        Assets.music.play();
        loadLevel();
    }
    
    public void loadLevel(){
        // Level indices are zero-based while the files are numbered from one, so Globals.level 0
        // loads json/level1.json.
        int currentLevel = Globals.level + 1;
        JsonReader jsonReader = new JsonReader();        
        JsonValue jsonValue = jsonReader.parse(Gdx.files.internal("json/level"+ currentLevel +".json"));
        
        String backgroundImageText = jsonValue.getString("background");
        String musicText = jsonValue.getString("music");
        String hitSoundText = jsonValue.getString("hitSound");
        
        backgroundImage = new Texture(backgroundImageText);
        containerImage = new Texture("object_container.png");
        containerFinishedImage = new Texture("object_container_finished.png");
        levelFinishedImage = new Texture("level_finished.png");
        // Tap area for moving on: a 400 by 400 square centred on the screen, tested only in
        // updateFinished.
        nextBounds = new Rectangle(Globals.width / 2 - 200, Globals.height / 2 - 200, 400, 400);
        
        ArrayList<HiddenObject> arrayHidden = new ArrayList<HiddenObject>();
        ArrayList<HiddenObject> arrayDistraction = new ArrayList<HiddenObject>();
        
        //Go through all objects and sort them into hidden and distraction lists
        JsonValue jsonObjects = jsonValue.get("objects");
        for(int i = 0; i < jsonObjects.size; i++){
            JsonValue jsonObject = jsonObjects.get(i);
            Gdx.app.log("Image",jsonObject.getString("image"));
            
            String imageText = jsonObject.getString("image");
            int x = jsonObject.getInt("x");
            int y = jsonObject.getInt("y");
            int width = jsonObject.getInt("width");
            int height = jsonObject.getInt("height");
            int rotation = jsonObject.getInt("rotation");
            float alpha = jsonObject.getFloat("alpha");
            // Each entry must supply image, x, y, width, height, rotation, alpha and distraction;
            // the distraction flag decides which list the object joins.
            boolean distraction = jsonObject.getBoolean("distraction");
            
            Texture image = new Texture(imageText);
            
            HiddenObject hiddenObject = new HiddenObject(image, x, y, width, height, rotation, alpha, distraction);
            
            if(distraction){
                arrayDistraction.add(hiddenObject);
            }else{
                arrayHidden.add(hiddenObject);
            }
        }
        
        //Randomly pick 10 hidden objects, removing each pick so it is not chosen twice
        while(hiddenObjects.size() < 10){
            // Needs at least ten non-distraction entries in the file; with n left in the pool, the
            // index lies in 0 to n-1, and removing the pick shrinks the pool so no object is taken
            // twice.
            int index = (int)(Math.random() * arrayHidden.size());
            hiddenObjects.add(arrayHidden.get(index));
            arrayHidden.remove(index);
            totalObjects++;
        }
        
        //Free the textures of the objects left unpicked
        for(HiddenObject o: arrayHidden){
            o.getTexture().dispose();
        }
        
        //Add in all the distraction objects
        for(HiddenObject o: arrayDistraction){
            // Distractions are appended after the picks, so they are drawn but never counted or
            // moved by update.
            hiddenObjects.add(o);
        }
        
        Gdx.app.log("Objects size", ""+jsonObjects.size);
        Gdx.app.log("JSON",jsonValue.toString());
    }
    
    public void update(){
        if(Gdx.input.justTouched()){
            // Converts the screen touch position (origin top-left, y down) into camera coordinates
            // (origin bottom-left) before hit-testing.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            
            for(final HiddenObject h: hiddenObjects){
                Rectangle rect = h.getRectangle();
                // An object still in flight is alive and can be tapped again, which starts another
                // tween to its slot; the isCountable check below keeps it from being counted
                // twice.
                if(rect.contains(touchPoint.x, touchPoint.y) && h.isAlive() && !h.isDistraction()){
                    Assets.playSound(Assets.coinSound);
                    h.setTransition(true);
                    
                    //Move the found object into its container slot
                    Tween.to(h.getSprite(), SpriteAccessor.POSITION_XY, 1f)
                            .target(h.getContainerX(), h.getContainerY())
                            .start(manager)
                            .setCallback(new TweenCallback(){
                               @Override
                               public void onEvent(int type, BaseTween<?> source){
                                   Gdx.app.log("Event Type", ""+ type);
                                   // Only the COMPLETE event counts, so the object
                                   // disappears only once it reaches its slot.
                                   if(type == TweenCallback.COMPLETE){
                                       h.setAlive(false);
                                       // By the time a tween completes, totalFound already
                                       // includes this tap, because the count is raised right
                                       // after the tween is started in the same frame.
                                       if(totalFound >= totalObjects){
                                           isFinished = true;
                                       }
                                   }
                               }
                            });
                    
                    // Turning isCountable off after the first tap makes totalFound rise once per
                    // object, however many taps land on it.
                    if(h.isCountable()){
                        totalFound++;
                        h.setCountable(false);
                    }
                }
            }
        }
    }
    
    /**
     * Layers run back to front: background, distractions, untouched findable objects, the
     * container image, objects flying to the container on top of it, then the slot icons.
     */
    public void draw(){
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        
        //Draw distraction items first
        for(HiddenObject h: hiddenObjects){
            if(h.isAlive() && h.isDistraction()){
                h.getSprite().draw(game.batcher);
            }
        }
        
        for(HiddenObject h: hiddenObjects){
            if(h.isAlive() && !h.isDistraction() && !h.isTransition()){
                h.getSprite().draw(game.batcher);
            }
        }
        
        game.batcher.draw(containerImage, 0, 0);
        
        for(HiddenObject h: hiddenObjects){
            // Objects in transition are drawn after the container so their flight into the slot
            // stays visible over it.
            if(h.isAlive() && !h.isDistraction() && h.isTransition()){
                h.getSprite().draw(game.batcher);
            }
        }
        
        // Slots for the remaining findable objects are recomputed every frame, from left to right.
        int containerX = 25;
        int containerWidth = 50;
        
        for(HiddenObject h: hiddenObjects){
            if(h.isAlive() && !h.isDistraction()){
                int containerHeight = 50;
                // The icon is drawn 50 by 50 at y 12, while the slot target stored for the tween
                // is y 25.
                game.batcher.draw(h.getTexture(), containerX, 12, containerWidth, containerHeight);
                h.setContainerX(containerX);
                h.setContainerY(25);
                // Slots are 95 apart starting at x 25, so the third remaining object sits at 25 +
                // 2 × 95 = 215. Once an object dies, later ones shift one slot left on the next
                // frame, but a running tween keeps the target it read at tap time.
                containerX += 95;

            }
        }
        
        game.batcher.end();
    }
    
    public void finished(){
        
    }
    
    public void updateFinished(){
        if(Gdx.input.justTouched()){
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if(nextBounds.contains(touchPoint.x, touchPoint.y)){
                Assets.playSound(Assets.coinSound);
                // Finishing Globals.level 9 makes it 10, which resets it to 0 and opens
                // MainMenuScreen; any lower value moves on to MinigameScreen.
                Globals.level++;
                
                if(Globals.level >= 10){
                    Globals.level = 0;
                    // The current screen is disposed before the new one is set, which releases
                    // this screen's textures.
                    game.getScreen().dispose();
                    game.setScreen(new MainMenuScreen(game));
                }else{
                    game.getScreen().dispose();
                    game.setScreen(new MinigameScreen(game));
                }
                
                
            }
        }
    }
    
    public void drawFinished(){
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.begin();
        game.batcher.draw(backgroundImage, 0, 0);
        game.batcher.draw(containerFinishedImage, 0, 0);
        game.batcher.draw(levelFinishedImage, Globals.width / 2 - levelFinishedImage.getWidth() / 2, Globals.height / 2 - levelFinishedImage.getHeight() / 2);
        // Globals.level has not been advanced yet when this is drawn, so the heading shows the
        // level just completed; for example, 0 shows "Level 1".
        Assets.font.draw(game.batcher, "Level "+ (Globals.level + 1), Globals.width / 2, Globals.height / 2 + 40, 0, Align.center, false);
        Assets.font.draw(game.batcher, "Completed!", Globals.width / 2, Globals.height / 2, 0, Align.center, false);
        Assets.font.draw(game.batcher, "Tap for next!", Globals.width / 2, 47, 0, Align.center, false);
        game.batcher.end();
    }
    
    @Override
    public void render(float delta){
        
        // Only one phase handles input and drawing per frame; once isFinished is set, taps on
        // objects are ignored and only nextBounds responds.
        if(!isFinished){
            update();
            draw();
        }else{
            updateFinished();
            drawFinished();
        }
        
        // Tweens advance after drawing, so a tween started by a tap first shows movement on the
        // next frame.
        manager.update(delta);
    }
    
    @Override
    public void dispose(){
        backgroundImage.dispose();
        containerImage.dispose();
        containerFinishedImage.dispose();
        levelFinishedImage.dispose();
        // Releases the textures of all picks and distractions; the unpicked ones were already
        // disposed in loadLevel, so each texture from the level file is freed once.
        for(HiddenObject h: hiddenObjects){
            h.getTexture().dispose();
        }
        shapeRenderer.dispose();
    }
    
    @Override
    public void pause(){
        Assets.music.stop();
    }
    
    @Override
    public void resume(){
        Assets.music.play();
    }
}
