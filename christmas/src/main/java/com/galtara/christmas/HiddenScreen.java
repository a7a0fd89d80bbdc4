package com.galtara.christmas;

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
import com.galtara.christmas.helper.Globals;
import com.galtara.christmas.helper.HiddenObject;
import com.galtara.christmas.helper.SnowEffect;
import com.galtara.christmas.helper.SpriteAccessor;

import java.util.ArrayList;

/**
 * One hidden-object level: ten objects must be tapped, then a finish panel advances to the next
 * level on tap.
 */
public class HiddenScreen extends ScreenAdapter {	
	JalneTorGame game;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	
	ArrayList<HiddenObject> hiddenObjects = new ArrayList<HiddenObject>();
	
	TweenManager manager = new TweenManager();
		
	Texture backgroundImage;
	Texture containerImage, containerFinishedImage, levelFinishedImage;
	
	ShapeRenderer shapeRenderer = new ShapeRenderer();
	
	int totalObjects = 0;
	int totalFound = 0;
	
	Rectangle nextBounds;
	
	SnowEffect snowEffect;
	
	// Detects when the level is finished so we can pause the game
	boolean isFinished = false;
	
	public HiddenScreen(JalneTorGame game) {
		this.game = game;
		
		// Tween.to on a sprite in update depends on this accessor; the POSITION_XY type used there is
		// interpreted by SpriteAccessor.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());

		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
		touchPoint = new Vector3();
				
		Assets.music.play();
		
		// Load the latest level
		loadLevel();
		
		// Snow effect is skipped on levels 8 and 10
		if (Globals.level != 8 && Globals.level != 10) {
			// level is zero-based, so these are the levels shown to the player as 9 and 11.
			snowEffect = new SnowEffect(game.batcher, 150);
		}
	}
	
	/*
	 * Load a Json file with all the information for one level
	 * 
	 * Builds the hidden objects and distractions from
	 * the assets listed in it
	 * 
	 */
	public void loadLevel() {
		// Level files are numbered from one: level 0 loads json/level1.json.
		int currentLevel = Globals.level + 1;
		
		// Open the level Json file
		JsonReader jsonReader = new JsonReader();
		JsonValue jsonValue = jsonReader.parse(Gdx.files.internal("json/level" + currentLevel + ".json"));
		
		String background = jsonValue.getString("background");
		// The values are unused, but getString without a default throws when the key is missing,
		// so both keys must be present.
		jsonValue.getString("music");
		jsonValue.getString("hitSound");
		
		// Construct all the Open GL specific objects here
		backgroundImage = new Texture(background);
		containerImage = new Texture("object_container.png");
		containerFinishedImage = new Texture("object_container_finished.png");
		levelFinishedImage = new Texture("level_finished.png");
		
		// A 400 by 400 tap area centred on screen: x 280 to 680, y 120 to 520.
		nextBounds = new Rectangle(Globals.width / 2 - 200, Globals.height / 2 - 200, 400, 400);
		
		ArrayList<HiddenObject> arrayHidden = new ArrayList<HiddenObject>();
		ArrayList<HiddenObject> arrayDistraction = new ArrayList<HiddenObject>();
		
		// Loop through all the objects for this level 
		JsonValue jsonObjects = jsonValue.get("objects");

		for (int i = 0; i < jsonObjects.size; i++) {
			JsonValue jsonObject = jsonObjects.get(i);
			Gdx.app.log("Image", jsonObject.getString("image"));
			String imageText = jsonObject.getString("image");
			int x = jsonObject.getInt("x");
			int y = jsonObject.getInt("y");
			int width = jsonObject.getInt("width");
			int height = jsonObject.getInt("height");
			int rotation = jsonObject.getInt("rotation");
			float alpha = jsonObject.getFloat("alpha");
			boolean distraction = jsonObject.getBoolean("distraction");
			
			// Finally construct and add the sprites
			Texture image = new Texture(imageText);
			HiddenObject hiddenObject = new HiddenObject(image, x, y, width, height, rotation, alpha, distraction);
			if (distraction) {
				arrayDistraction.add(hiddenObject);
			} else {
				arrayHidden.add(hiddenObject);
			}
		}
		
		// Build a level with 10 objects and a few distractions
		while (hiddenObjects.size() < 10) {
			// Don't use the same object twice
			int index = (int) (Math.random() * arrayHidden.size());
			// Needs at least 10 non-distraction objects in the file; once arrayHidden is empty the
			// index is 0 and get throws.
			hiddenObjects.add(arrayHidden.get(index));
			
			arrayHidden.remove(index);
			
			// Ends at 10; finishing compares totalFound against it.
			totalObjects++;
		}
		
		// Distractions are appended after the ten picks and are never hit or counted.
		for (HiddenObject o : arrayDistraction) {
			hiddenObjects.add(o);
		}
		
		Gdx.app.log("Objects size", "" + jsonObjects.size);
		// Is the jsonValue correct?
		Gdx.app.log("JSON", jsonValue.toString());
	}
	
	public void update() {
		if (!Gdx.input.justTouched()) return;
		
		// Translate the users tap on the screen to the position
		// used in the OpenGL environment to check if they hit
		// the right object
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		for (final HiddenObject h : hiddenObjects) {
			Rectangle rect = h.getRectangle();
			
			// The rectangle keeps the start position, and the loop does not stop at a hit, so one
			// tap can pick every overlapping object.
			if (rect.contains(touchPoint.x, touchPoint.y) && h.isAlive() && !h.isDistraction()) {
				Assets.playSound(Assets.coinSound);
								
				// Tween the image into the container at the bottom of the screen
				h.setTransition(true);
				// Targets the slot recorded by the previous draw. An object tapped again while
				// flying starts a fresh tween but is counted only once.
				Tween.to(h.getSprite(), SpriteAccessor.POSITION_XY, 1f)
					.target(h.getContainerX(), h.getContainerY())
					.start(manager)
					.setCallback(new TweenCallback() {
						
							@Override
							public void onEvent(int type, BaseTween<?> source) {
								Gdx.app.log("Event Type", type + "");
								// COMPLETE is the default trigger for setCallback.
								if (type == TweenCallback.COMPLETE) {
									h.setAlive(false);
									
									// totalFound rises at tap time, but finishing waits until a
									// tween completes with all objects already counted.
									if (totalFound >= totalObjects) {
										isFinished = true;
									}
								}
							}
						
					});
				
				// We don't want to count the image
				// when it is tapped twice
				if (h.isCountable()) {
					totalFound++;
					h.setCountable(false);
				}
			}
		}
	}
	
	public void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				
		guiCam.update();
		
		game.batcher.begin();
		
		// Draw the background image (usually full screen)
		game.batcher.draw(backgroundImage, 0, 0);
		
		// Draw the hidden objects
		// Always draw distractions first, to give the look
		// that they are drawn across the screen and overlap
		// the other items - bit of a cheat, but it works
		for (final HiddenObject h : hiddenObjects) {
			// Distractions are drawn first so unpicked objects appear over them.
			if (h.isAlive() && h.isDistraction()) {
				h.getSprite().draw(game.batcher);
			}			
		}
		
		for (final HiddenObject h : hiddenObjects) {
			if (h.isAlive() && !h.isDistraction() && !h.isTransition()) {
				h.getSprite().draw(game.batcher);		
			}			
		}
		
		// Draw the snow effect
		if (snowEffect != null) {
			snowEffect.doEffect();
		}
		
		// First draw the container
		// Containers are always the same size and the same
		// place at the bottom of the screen
		game.batcher.draw(containerImage, 0, 0);
		
		// Flying objects are drawn after the container so they pass over it.
		for (final HiddenObject h : hiddenObjects) {
			if (h.isAlive() && !h.isDistraction() && h.isTransition()) {
				h.getSprite().draw(game.batcher);		
			}			
		}
		
		int containerX = 25;
		int containerWidth = 50;
		// Slots are 95 apart starting at x 25, so the tenth sits at 880. They are recomputed each
		// frame, so when an object dies the later ones shift left a slot.
		for (final HiddenObject h : hiddenObjects) {
			if (h.isAlive() && !h.isDistraction()) {
				int containerHeight = 50;
				
				game.batcher.draw(h.getTexture(), containerX, 12, containerWidth, containerHeight);
				h.setContainerX(containerX);
				h.setContainerY(25);
				containerX += 95;
			}
			
		}
		
		game.batcher.end();
	}
	
	public void updateFinished() {
		if (!Gdx.input.justTouched()) return;
		
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		if (nextBounds.contains(touchPoint.x, touchPoint.y)) {
			Assets.playSound(Assets.coinSound);
			
			Globals.level++;
			
			// After index 11 the level wraps to 0 and play returns to the main menu.
			if (Globals.level >= 12) {
				Globals.level = 0;
				
				game.getScreen().dispose();
				game.setScreen(new MainMenuScreen(game));
			} else {
				game.getScreen().dispose();
				game.setScreen(new MinigameScreen(game));
			}
		}
		
	}
	
	public void drawFinished() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		
		game.batcher.setProjectionMatrix(guiCam.combined);
		
		game.batcher.begin();
		
		// Draw the background image (usually full screen)
		game.batcher.draw(backgroundImage, 0, 0);
		
		game.batcher.draw(containerFinishedImage, 0, 0);
		
		game.batcher.draw(levelFinishedImage, Globals.width / 2 - levelFinishedImage.getWidth() / 2, Globals.height / 2 - levelFinishedImage.getHeight() / 2);
	
		Assets.font.draw(game.batcher, "Level " + (Globals.level + 1), Globals.width / 2, Globals.height / 2 + 40, 0f, Align.center, false);
		Assets.font.draw(game.batcher, "Completed!", Globals.width / 2, Globals.height / 2, 0f, Align.center, false);

		Assets.font.draw(game.batcher, "Tap for next!", Globals.width / 2, 47, 0f, Align.center, false);
		
		game.batcher.end();
		
	}
	
	public void finished() {
	}
	
	@Override
	public void render(float delta) {
		// isFinished is set in a tween callback during manager.update, so the finish panel starts
		// on the next frame.
		if (!isFinished) {
			update();
			draw();
		} else {
			updateFinished();
			drawFinished();
		}
		
		// Tweens advance in both states and after drawing, so their callbacks take effect on the
		// next frame.
		manager.update(delta);
	}

	@Override
	public void dispose() {
		backgroundImage.dispose();
		containerImage.dispose();
		containerFinishedImage.dispose();
		levelFinishedImage.dispose();
		for (HiddenObject h : hiddenObjects) {
			h.getTexture().dispose();
		}
		shapeRenderer.dispose();
		if (snowEffect != null) {
			snowEffect.dispose();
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
