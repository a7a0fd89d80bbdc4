/*
 * Shows a sideways carousel of level slides built from json/levels.json. The left and right
 * buttons step between slides, and a tap on the centre column opens HiddenScreen for the chosen
 * slide. The constructor builds the slides through loadLevel and opens on Globals.level. render
 * runs update for input, then draw, then advances the TweenManager that moves the slides.
 * slideCurrent and slidePrevious index into slides, and each step copies slideCurrent into
 * Globals.level so the choice carries to other screens.
 */
package com.galtara.christmas;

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
import com.galtara.christmas.helper.Globals;
import com.galtara.christmas.helper.Slide;
import com.galtara.christmas.helper.TweenObject;
import com.galtara.christmas.helper.TweenObjectAccessor;

public class LevelsScreen extends ScreenAdapter {

    JalneTorGame game;
	OrthographicCamera guiCam;
	Rectangle levelBounds;
	Texture backgroundImage;
	Texture leftImage;
	Texture rightImage;
	Rectangle leftBounds;
	Rectangle rightBounds;
	Vector3 touchPoint;
	
    Slide[] slides;
    /**
     * Every slide tween is started on this manager, and it only moves when render calls
     * manager.update(delta), so a tween length of 1 lasts one second of frame time.
     */
    TweenManager manager = new TweenManager();
    float slideWidth = 600;
    float slideHeight = 400;
    /**
     * Gap between the screen edge and a parked slide, so a slide sent to -slideWidth - slideSpace
     * (-700) is fully out of view.
     */
    float slideSpace = 100;
    int slideCurrent = 0;
    /**
     * The value -1 means no slide has moved away yet, and draw skips the previous slide until the
     * first step.
     */
    int slidePrevious = -1;
    int buttonSpace = 20;
	
	public LevelsScreen(JalneTorGame game) {
		this.game = game;
		// Tween.to on TweenObject instances needs this accessor to be registered first.
		Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
	    
        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width/2, Globals.height/2, 0);
        // Tap area for choosing a level: a 600-wide column centred horizontally over the full
        // screen height, matching the horizontal span of the slide at rest.
        levelBounds = new Rectangle(Globals.width/2 - slideWidth/2,0,slideWidth, Globals.height);
        backgroundImage = new Texture("bg_levels.jpg");
        leftImage = new Texture("left_button.png");
        rightImage = new Texture("right_button.png");
        // Each button sits buttonSpace (20) in from its screen edge and is vertically centred, and
        // these rectangles must match where draw places the images.
        leftBounds = new Rectangle(buttonSpace, Globals.height/2 - leftImage.getHeight()/2, leftImage.getWidth(), leftImage.getHeight());
        rightBounds = new Rectangle(Globals.width - rightImage.getWidth() - buttonSpace, Globals.height/2 - leftImage.getHeight()/2, rightImage.getWidth(), rightImage.getHeight());
        touchPoint = new Vector3();
      // Opens the carousel on the last level the player chose.
      slideCurrent = Globals.level;
        loadLevel();

		Assets.music.play();
	}
	
	/**
	 * Rebuilds slides with one entry per item of the levels array, labels them "Day 1", "Day 2"
	 * and so on, and places them all at the centred rest position.
	 */
	public void loadLevel() {
	    JsonReader jsonReader = new JsonReader();
	    JsonValue jsonLevels = jsonReader.parse(Gdx.files.internal("json/levels.json")).get("levels"); 
	    slides = new Slide[jsonLevels.size];
	    for (int i=0; i < jsonLevels.size; i++) {
	        String imageText = jsonLevels.get(i).getString("image");
	        // Only the entry matching Globals.level gets true. slideLeft and slideRight call
	        // loadTexture on any slide whose texture is still null before showing it.
	        if (i == Globals.level) {
	            slides[i] = new Slide(imageText, true);
	        } else {
	            slides[i] = new Slide(imageText, false);
	        }
	        slides[i].setText("Day " + (i+1));
	        slides[i].setX(Globals.width/2 - slideWidth/2);
	        slides[i].setY(Globals.height/2 - slideHeight/2);
	    }
	}
   
	public void update() {
		// Only a new touch counts, so a held finger does not repeat the action, and the centre
		// area is tested before the buttons.
		if (Gdx.input.justTouched()) {
			Gdx.app.log("DeltaX", "" + Gdx.input.getDeltaX());
			// Converts the touch from screen pixels into camera world coordinates so it can be
			// tested against the rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			Gdx.app.log("TouchPointX", "" + touchPoint.x);
			Assets.playSound(Assets.coinSound);

			if (levelBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				// Stores the choice before switching so the next screen can read it from
				// Globals.level.
				Globals.level = slideCurrent;
				game.getScreen().dispose();
				game.setScreen(new HiddenScreen(game));
			} else if (leftBounds.contains(touchPoint.x, touchPoint.y)) {
			    slideLeft();
		    } else if (rightBounds.contains(touchPoint.x, touchPoint.y)) {
		        slideRight();
		    }
		}
	}
	
	public void slideLeft() {
	    // Already on the first slide, so nothing moves and no tween starts.
	    if (slideCurrent <= 0) {
	        slideCurrent = 0;
	    } else {
	        slidePrevious = slideCurrent;
	        slideCurrent--;
	        Globals.level = slideCurrent;
            if (slides[slideCurrent].getTexture() == null) {
                slides[slideCurrent].loadTexture();
            }
	        // POSITION_XY moves the slide to the target x and y
	        Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width + slideSpace, Globals.height/2 - slideHeight/2).start(manager);
	        // The incoming slide jumps just past the left edge (-700) and then tweens to the
	        // centre while the old slide exits to the right.
	        slides[slideCurrent].setX(- slideSpace - slideWidth);
	        Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width/2 - slideWidth/2, Globals.height/2 - slideHeight/2).start(manager);
	    }
	}
	
	public void slideRight() {
	    // On the last slide nothing moves. Otherwise this mirrors slideLeft: the old slide exits
	    // to -700 and the new one enters from Globals.width + slideSpace.
	    if (slideCurrent >= slides.length - 1) {
	        slideCurrent = slides.length - 1;
	    } else {
	        slidePrevious = slideCurrent;
	        slideCurrent++;
	        Globals.level = slideCurrent;
            if (slides[slideCurrent].getTexture() == null) {
                slides[slideCurrent].loadTexture();
            }
	        Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1).target( -slideWidth - slideSpace, Globals.height/2 - slideHeight/2).start(manager);
	        slides[slideCurrent].setX(Globals.width + slideSpace);
	        Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width/2 - slideWidth/2, Globals.height/2 - slideHeight/2).start(manager);
	    }
	}
	
	public void draw() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
		// Labels sit 25 units below the bottom edge of their slide, centred on its middle.
		int textOffset = -25;
        game.batcher.begin();
        game.batcher.draw(backgroundImage,0,0);
        Assets.font.draw(game.batcher, "Days", Globals.width/2, Globals.height - 30, 0, Align.center, false);
        // After the first step the old slide keeps being drawn, and it ends up off screen once its
        // tween finishes.
        if (slidePrevious != -1) {
            game.batcher.draw(slides[slidePrevious].getTexture(), slides[slidePrevious].getX(), slides[slidePrevious].getY(), slideWidth, slideHeight);
            Assets.font.draw(game.batcher, slides[slidePrevious].getText(), slides[slidePrevious].getX() + slideWidth/2, slides[slidePrevious].getY() + textOffset, 0, Align.center, false);
        }
        game.batcher.draw(slides[slideCurrent].getTexture(), slides[slideCurrent].getX(), slides[slideCurrent].getY(), slideWidth, slideHeight);
        Assets.font.draw(game.batcher, slides[slideCurrent].getText(), slides[slideCurrent].getX() + slideWidth/2, slides[slideCurrent].getY() + textOffset, 0, Align.center, false);
        game.batcher.draw(leftImage, buttonSpace, Globals.height/2 - leftImage.getHeight()/2);
        game.batcher.draw(rightImage, Globals.width - rightImage.getWidth() - buttonSpace, Globals.height/2 - leftImage.getHeight()/2);
        
        game.batcher.end();
	}

	
	@Override
	public void render(float delta) {
		update();
		draw();
		// The manager advances after drawing, so each frame shows the positions left by the
		// previous advance.
		manager.update(delta);
	}
	
	@Override
	public void dispose() {
	  backgroundImage.dispose();
	  leftImage.dispose();
	  rightImage.dispose();
	  // Slides never brought into view may still have no texture, so only loaded ones are
	  // disposed.
	  for (Slide slide : slides) {
	      if (slide.getTexture() != null) {
	          slide.getTexture().dispose();
	      }
	  }
	}
	
	@Override
	public void pause() {
		Assets.music.stop();
	}
	
	@Override
	public void resume() {
		Assets.music.play();
	}
}
