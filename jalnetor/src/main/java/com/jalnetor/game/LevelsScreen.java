/*
 * Shows a level picker as a carousel of slides, one per entry in json/levels.json, with arrow
 * buttons on either side. An arrow tap moves slideCurrent by one and tweens the outgoing slide off
 * one edge while the incoming slide, placed just past the other edge, moves to the centre; both
 * directions keep Globals.level equal to slideCurrent. A tap in the centre column opens
 * HiddenScreen for that level. render() handles input, draws, advances the tweens and disposes the
 * screen once it has been replaced.
 */
package com.jalnetor.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.jalnetor.game.helper.Globals;
import com.jalnetor.game.helper.Slide;
import com.jalnetor.game.helper.TweenObject;
import com.jalnetor.game.helper.TweenObjectAccessor;

public class LevelsScreen extends ScreenAdapter{
	
	TweenManager manager = new TweenManager();
	
	JalneTorGame game;
	OrthographicCamera guiCam;
	Rectangle levelBounds;
	Rectangle leftBounds;
	Rectangle rightBounds;
	Vector3 touchPoint;
	SpriteBatch batch;
	
	Texture backgroundImage;
	Texture leftImage;
	Texture rightImage;
	
	/**
	 * One slide per level; textures are loaded only when needed, so some entries have none until
	 * they are scrolled to.
	 */
	Slide[] slides;
	
	float slideWidth = 600;
	float slideHeight = 400;
	float slideSpace = 100;
	int slideCurrent = 0;
	/**
	 * -1 means no slide has left the centre yet, so draw() has no outgoing slide to show.
	 */
	int slidePrevious = -1;
	int buttonSpace = 20;
	
	public LevelsScreen(final JalneTorGame game){
		this.game = game;
		
		Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width/2, Globals.height/2,0);
		// A column slideWidth wide and as tall as the screen, centred horizontally; on a screen
		// 1280 wide it would span x 340 to 940.
		levelBounds = new Rectangle(Globals.width/2 - slideWidth/2, 0, slideWidth, Globals.height);
		
		batch = new SpriteBatch();
		backgroundImage = new Texture("bg_levels.png");
		leftImage = new Texture("left_button.png");
		rightImage = new Texture("right_button.png");
		
		leftBounds = new Rectangle(buttonSpace, Globals.height/2 - leftImage.getHeight()/2, leftImage.getWidth(), leftImage.getHeight());
		rightBounds = new Rectangle(Globals.width - rightImage.getWidth() - buttonSpace, Globals.height/2 - leftImage.getHeight()/2, rightImage.getWidth(), rightImage.getHeight());
		
		touchPoint = new Vector3();
		
		// The carousel opens on Globals.level, which must be a valid index into the slides loaded
		// below or draw() fails on its first frame.
		slideCurrent = Globals.level;
		
		loadLevel();
		Assets.music.play();
		
	}

	public void loadLevel() {
		JsonReader jsonReader = new JsonReader();
		JsonValue objectRoot = jsonReader.parse(Gdx.files.internal("json/levels.json"));
		JsonValue objects = objectRoot.get("levels");
		
		slides = new Slide[objects.size];
		
		for (int i = 0; i < objects.size; i++) { 
			JsonValue object = objects.get(i);
			String imageText = object.getString("image");
			
			// Only the slide for the current level is built with the true flag; slideLeft() and
			// slideRight() load the others when their texture is still null.
			if (i == Globals.level) {
				slides[i] = new Slide(imageText, true);
			} else {
				slides[i] = new Slide(imageText, false);
			}
			
			slides[i].setText("Level " + (i+1));
			slides[i].setX(Globals.width/2 - slideWidth/2);
			slides[i].setY(Globals.height/2 - slideHeight/2);
		}
	}
	
	public void update() {
		if (Gdx.input.justTouched()) {
			Gdx.app.log("DeltaX", Gdx.input.getDeltaX() + "");
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			Gdx.app.log("TouchPointX", touchPoint.x + "");
			Assets.playSound(Assets.coinSound);
			
			// Check levelBounds
			if (levelBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				Globals.level = slideCurrent;
				game.setScreen(new HiddenScreen(game));
			// Check leftBounds
			} else if (leftBounds.contains(touchPoint.x, touchPoint.y)) {
				slideLeft();
			
			// Check rightBounds
			} else if (rightBounds.contains(touchPoint.x, touchPoint.y)) {
				slideRight();
			} 
		}
	}
	
	public void slideLeft() {
		// At the first slide a left tap changes nothing and starts no tween.
		if (slideCurrent <= 0) {
			slideCurrent = 0;
		} else {
			slidePrevious = slideCurrent;
			slideCurrent--;
			
			Globals.level = slideCurrent;
			
			if (slides[slideCurrent].getTexture() == null) {
				slides[slideCurrent].loadTexture();
			}
			
			// The outgoing slide ends slideSpace past the right edge, at x = width + 100, while
			// the incoming slide starts at -700 (left of the screen by its width plus the gap);
			// both moves take one second.
			Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width + slideSpace, Globals.height/2 - slideHeight/2).start(manager);
			
			slides[slideCurrent].setX(-slideSpace -  slideWidth);
			Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width/2 - slideWidth/2, Globals.height/2 - slideHeight/2).start(manager);
		}
	}
	
	public void slideRight() {
		// At the last slide a right tap changes nothing.
		if (slideCurrent >= slides.length - 1) {
			slideCurrent = slides.length - 1;
		} else {
			slidePrevious = slideCurrent;
			slideCurrent++;
			
			Globals.level = slideCurrent;
			
			if (slides[slideCurrent].getTexture() == null) {
				slides[slideCurrent].loadTexture();
			}
			
			// Mirrors slideLeft(): the outgoing slide goes to -700 and the incoming slide starts
			// at width + 100.
			Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1).target(-slideWidth - slideSpace, Globals.height/2 - slideHeight/2).start(manager);
			
			slides[slideCurrent].setX(Globals.width + slideSpace);
			Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1).target(Globals.width/2 - slideWidth/2, Globals.height/2 - slideHeight/2).start(manager);
		}
	}
	
	public void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Allows the matrices to be updated
		guiCam.update();
		// Sets matrix to current projection so drawing is accurate
		batch.setProjectionMatrix(guiCam.combined);
		int textOffset = -25;
		
		batch.begin();
		batch.draw(backgroundImage, 0, 0);
		Assets.font.draw(batch, "Levels", Globals.width/2, Globals.height - 30, 0, 1, false);
		
		// The outgoing slide is drawn first so the incoming slide overlaps it while both move;
		// after its tween it stays parked off-screen but is still drawn.
		if (slidePrevious != -1) {
			batch.draw(slides[slidePrevious].getTexture(), slides[slidePrevious].getX(), slides[slidePrevious].getY(), slideWidth, slideHeight);
			Assets.font.draw(batch, slides[slidePrevious].getText(), slides[slidePrevious].getX() + slideWidth/2, slides[slidePrevious].getY() + textOffset, 0, 1, false);
			
		}
	
		batch.draw(slides[slideCurrent].getTexture(), slides[slideCurrent].getX(), slides[slideCurrent].getY(), slideWidth, slideHeight);
		// Labels are centred under the slide, 25 pixels below its bottom edge.
		Assets.font.draw(batch, slides[slideCurrent].getText(), slides[slideCurrent].getX() + slideWidth/2, slides[slideCurrent].getY() + textOffset, 0, 1, false);
		
		
		batch.draw(leftImage, buttonSpace, Globals.height/2 - leftImage.getHeight()/2);
		batch.draw(rightImage, Globals.width - rightImage.getWidth() - buttonSpace, Globals.height/2 - leftImage.getHeight()/2);
			
		
		batch.end();
	}
	
	@Override
	public void render(float delta) {
		update();
		draw();
		manager.update(delta);
		// A level picked in update() has replaced this screen; its frame is drawn, so release it now.
		if (game.getScreen() != this) dispose();
	}
	
	@Override
	public void pause() {
		Assets.music.stop();
	}
	
	@Override
	public void resume() {
		Assets.music.play();
	}
	
	@Override
	public void dispose() {
		batch.dispose();
		backgroundImage.dispose();
		leftImage.dispose();
		rightImage.dispose();
		// Only slides whose texture was loaded have one to release.
		for (Slide s: slides) {
			if (s.getTexture() != null) s.getTexture().dispose();
		}
	}
	
}
