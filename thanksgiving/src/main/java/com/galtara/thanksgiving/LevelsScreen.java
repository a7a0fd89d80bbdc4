/*
 * Level picker shown as a carousel of preview slides listed in json/levels.json. Only the slide
 * for Globals.level gets its texture up front; others load when first shown. The left and right
 * buttons tween the old slide off one edge and the new one in from the other over one second,
 * keeping Globals.level equal to the centred slide. A tap on the centre column opens HiddenScreen
 * for that level.
 */
package com.galtara.thanksgiving;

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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.thanksgiving.helper.Globals;
import com.galtara.thanksgiving.helper.Slide;
import com.galtara.thanksgiving.helper.TweenObject;
import com.galtara.thanksgiving.helper.TweenObjectAccessor;

public class LevelsScreen extends ScreenAdapter {
	JalneTorGame game;
	OrthographicCamera guiCam;
	SpriteBatch batch;
	Vector3 touchPoint;
	
	Rectangle leftBounds;
	Rectangle rightBounds;
	/**
	 * A full-height column as wide as a slide, centred on the camera; a tap anywhere in it opens
	 * the shown level.
	 */
	Rectangle levelBounds;
	Texture leftImage;
	Texture rightImage;
	Texture backgroundImage;
	
	Slide[] slides;
	
	TweenManager manager = new TweenManager();
	
	float slideWidth = 600;
	float slideHeight = 400;
	/**
	 * Gap kept between a slide and the screen edge when it is parked off-screen.
	 */
	float slideSpace = 100;
	/**
	 * Index of the centred slide; it starts at Globals.level so the carousel opens on the last
	 * chosen level.
	 */
	int slideCurrent = 0;
	/**
	 * Slide that is leaving, drawn alongside the current one while it flies out; -1 until the
	 * first move.
	 */
	int slidePrevious = -1;
	int buttonSpace = 20;
	
	public LevelsScreen(JalneTorGame game) {
		this.game = game;
		
		
		Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
		levelBounds = new Rectangle(guiCam.position.x - slideWidth / 2, 0, slideWidth, Globals.height);
		batch = new SpriteBatch();
		backgroundImage = new Texture("bg_levels.png");
		leftImage = new Texture("left_button.png");
		rightImage = new Texture("right_button.png");
		leftBounds = new Rectangle(buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2, leftImage.getWidth(), leftImage.getHeight());
		rightBounds = new Rectangle(Globals.width - rightImage.getWidth() - buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2, rightImage.getWidth(), rightImage.getHeight());
		touchPoint = new Vector3();
		slideCurrent = Globals.level;
		loadLevel();
		
		Assets.music.play();
		
	}
	
	public void loadLevel() {
		JsonReader jsonReader = new JsonReader();
		JsonValue jsonLevels = jsonReader.parse(Gdx.files.internal("json/levels.json")).get("levels");
		slides = new Slide[jsonLevels.size];
		for(int i = 0; i < jsonLevels.size; i++) {
			JsonValue jsonLevel = jsonLevels.get(i);
			String imageText = jsonLevel.getString("image");
			
			// Only the current level's slide loads its texture now; the rest keep a file name
			// until slideLeft or slideRight reaches them.
			if(i == Globals.level) {
				slides[i] = new Slide(imageText, true);
			} else {
				slides[i] = new Slide(imageText, false);
			}
			slides[i].setText("Level " + (i + 1));
			// Every slide starts centred, but only the current and previous ones are drawn, so the
			// rest stay invisible.
			slides[i].setX(guiCam.position.x - slideWidth / 2);
			slides[i].setY(guiCam.position.y - slideHeight / 2);
		}
	}
	
	public void update() {
		if(Gdx.input.justTouched()) {
			Gdx.app.log("DeltaX", "" + Gdx.input.getDeltaX());
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			Gdx.app.log("TouchPointX", "" + touchPoint.x);
			
			Assets.playSound(Assets.coinSound);
			// Checks run in order, so where the column and a button overlap, the tap opens the
			// level.
			if(levelBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				Globals.level = slideCurrent; // Load level based on the slide position
				game.setScreen(new HiddenScreen(game));
			} else if(leftBounds.contains(touchPoint.x, touchPoint.y)) {
				slideLeft();				
			} else if(rightBounds.contains(touchPoint.x, touchPoint.y)){
				slideRight();
			}
			
			
		}
	}
	
	public void slideLeft() {
		// At the first slide nothing moves; the index just stays at 0.
		if(slideCurrent <= 0)
			slideCurrent = 0;
		else {
			slidePrevious = slideCurrent;
			slideCurrent--;
			Globals.level = slideCurrent;
			if(slides[slideCurrent].getTexture() == null)
				slides[slideCurrent].loadTexture();
			
			// The outgoing slide flies right to slideSpace past the right edge. The incoming one
			// is placed slideWidth plus slideSpace left of the origin and flies to centre. Both
			// tweens last one second.
			Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1f).target(Globals.width + slideSpace, 
					guiCam.position.y - slideHeight / 2).start(manager);
			
			slides[slideCurrent].setX(-slideSpace - slideWidth);
			Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1f).target(
					guiCam.position.x - slideWidth / 2, 
					guiCam.position.y - slideHeight / 2).start(manager);
		}
	}
	public void slideRight() {
		// At the last slide nothing moves; the index stays at the final position.
		if(slideCurrent >= slides.length - 1)
			slideCurrent = slides.length - 1;
		else {
			slidePrevious = slideCurrent;
			slideCurrent++;
			Globals.level = slideCurrent;
			if(slides[slideCurrent].getTexture() == null)
				slides[slideCurrent].loadTexture();
			
			// Mirror of slideLeft: the outgoing slide leaves to the left and the incoming one
			// enters from slideSpace past the right edge.
			Tween.to(slides[slidePrevious], TweenObjectAccessor.POSITION_XY, 1f).target(-slideWidth - slideSpace, 
					guiCam.position.y - slideHeight / 2).start(manager);
			
			slides[slideCurrent].setX(Globals.width + slideSpace);
			Tween.to(slides[slideCurrent], TweenObjectAccessor.POSITION_XY, 1f).target(
					guiCam.position.x - slideWidth / 2, 
					guiCam.position.y - slideHeight / 2).start(manager);
		}
	}
	public void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		// Labels sit 25 units below each slide's bottom edge, centred on its width; a slide at x
		// 100 gets its label centred at 100 + 600 / 2 = 400.
		int textOffset = -25;	
		batch.begin();
			batch.draw(backgroundImage, 0, 0);
			Assets.font.draw(batch, "Levels", guiCam.position.x, Globals.height - 30, 0, Align.center, false);
			// The previous slide keeps its texture and is drawn first, so the incoming slide
			// appears on top where they overlap.
			if(slidePrevious != -1) {
				batch.draw(slides[slidePrevious].getTexture(), slides[slidePrevious].getX(), slides[slidePrevious].getY(), slideWidth, slideHeight);
				Assets.font.draw(batch, slides[slidePrevious].getText(), 
						slides[slidePrevious].getX() + slideWidth / 2, 
						slides[slidePrevious].getY() + textOffset, 
						0, Align.center, false);
			}
			
			batch.draw(slides[slideCurrent].getTexture(), slides[slideCurrent].getX(), slides[slideCurrent].getY(), slideWidth, slideHeight);
			Assets.font.draw(batch, slides[slideCurrent].getText(), 
					slides[slideCurrent].getX() + slideWidth / 2, 
					slides[slideCurrent].getY() + textOffset, 
					0, Align.center, false);
			
			batch.draw(leftImage, buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2);
			batch.draw(rightImage, Globals.width - rightImage.getWidth() - buttonSpace, Globals.height / 2 - leftImage.getHeight() / 2);
			
		batch.end();
	}

	@Override
	public void render(float delta) {
		update();
		draw();
		manager.update(delta);
		// A level picked in update() has replaced this screen; its frame is drawn, so release it now.
		if(game.getScreen() != this)
			dispose();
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
		// Only slides whose texture was created are disposed; the others still hold just a file
		// name.
		for(Slide s: slides)
			if(s.getTexture() != null)
				s.getTexture().dispose();
	}
}
