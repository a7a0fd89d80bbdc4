/*
 * Plays one hidden-object level described by a JSON file chosen by Globals.level: it draws a
 * background, the level's objects and a bar along the bottom with a slot for each object still to
 * find. A tap on a wanted object tweens it into its slot, and when that tween completes the object
 * is retired and the level is checked for completion. render() runs update()/draw() while playing
 * and updateFinished()/drawFinished() once isFinished is set, then advances the TweenManager.
 * After the level is finished, a tap on the centre panel moves Globals.level on and switches to
 * the minigame or the main menu.
 */
package com.jalnetor.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.jalnetor.game.helper.Globals;
import com.jalnetor.game.helper.HiddenObject;
import com.jalnetor.game.helper.TweenObject;
import com.jalnetor.game.helper.TweenObjectAccessor;

import java.util.ArrayList;

public class HiddenScreen extends ScreenAdapter{
	JalneTorGame game;
	
	OrthographicCamera guiCam;
	SpriteBatch batch;
	Vector3 touchPoint;
	
	Texture backgroundImage;
	
	/**
	 * Every object of the level, distractions included, in JSON order; draw() hands out bar slots
	 * in this order, so it also decides where each found object flies to.
	 */
	ArrayList<HiddenObject> hiddenObjects = new ArrayList<HiddenObject>();
	
	Texture containerImage;
	Texture containerFinishedImage;
	Texture levelFinishedImage;
	
	ShapeRenderer shapeRenderer = new ShapeRenderer();
	
	Rectangle nextBounds;
	
	TweenManager manager;
	/**
	 * totalObjects is the number of non-distraction objects; totalFound rises once per such object
	 * on its first accepted tap, before its tween ends.
	 */
	int totalObjects = 0;
	int totalFound = 0;
	boolean isFinished = false;
	boolean fadeOut = false;
	
	public HiddenScreen(final JalneTorGame game) {
		this.game = game;

		manager = new TweenManager();
		// Tween.to() in update() needs an accessor registered for TweenObject, so this must run
		// before the first tap is handled.
		Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width/2, Globals.height/2, 0);
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		
		Assets.music.play();
		loadLevel();
	}

	public void loadLevel(){
		// Globals.level is zero-based while the files are one-based: level 0 loads
		// json/level1.json.
		int level = Globals.level + 1;
		
		JsonReader jsonReader = new JsonReader();
		JsonValue objectRoot = jsonReader.parse(Gdx.files.internal("json/level" + level + ".json"));
		
		String backgroundImageText = objectRoot.getString("background");
		objectRoot.getString("music");
		objectRoot.getString("hitSound");
		
		backgroundImage = new Texture(backgroundImageText);
		
		containerImage = new Texture("object_container2.png");
		containerFinishedImage = new Texture("object_container_finished.png");
		levelFinishedImage = new Texture("level_finished.png");
		
		// A 400 by 400 square centred on the screen; on the finished screen only taps inside it
		// advance.
		nextBounds = new Rectangle(Globals.width/2 - 200, Globals.height/2 - 200, 400, 400);
		
		JsonValue objects = objectRoot.get("objects");
		
		for (int i = 0; i < objects.size; i++){
			JsonValue object = objects.get(i);
			Gdx.app.log("Image", object.getString("image"));
			String imageText = object.getString("image");
			int x = object.getInt("x");
			int y = object.getInt("y");
			int width = object.getInt("width");
			int height = object.getInt("height");
			int rotation = object.getInt("rotation");
			int alpha = object.getInt("alpha");
			boolean distraction = object.getBoolean("distraction");
			
			
			Texture image = new Texture(imageText);
			HiddenObject hiddenObject = new HiddenObject(image, x, y, width, height, rotation, alpha, distraction);
			hiddenObjects.add(hiddenObject);
			
			// Distractions are drawn but taps ignore them, so they do not count toward finishing.
			if (!distraction) totalObjects++;
		}
		Gdx.app.log("Objects size", objects.size + "");
		Gdx.app.log("JSON", objectRoot.toString());
	}
	
	public void update(){
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			for (final HiddenObject h: hiddenObjects) {
				Rectangle rect = h.getRectangle();
				// The loop does not stop at the first hit, so every wanted object under the tap is
				// collected at once.
				if (rect.contains(touchPoint.x, touchPoint.y)) {
					if (h.isAlive() && !h.isDistraction()) {
						Assets.playSound(Assets.coinSound);
						
						// The object stays alive while it flies; it moves over one second of
						// render deltas to the slot coordinates that draw() stored on it in an
						// earlier frame.
						Tween tween = Tween.to(h, TweenObjectAccessor.POSITION_XY, 1);
						tween.target(h.getContainerX(), h.getContainerY());
						tween.start(manager);
						tween.setCallback(new TweenCallback() {
							public void onEvent(int type, BaseTween<?> source) {
								Gdx.app.log("Event Type", type + "");
								if(type == TweenCallback.COMPLETE) {
									h.setAlive(false);
									
									// Checked only on tween completion, so the last object is seen
									// reaching the bar first. totalFound has already been
									// incremented by then, because callbacks fire later inside
									// manager.update; an object still in flight keeps the level
									// open until it lands.
									if (totalFound >= totalObjects) {
										isFinished = true;
									}
									for (HiddenObject o: hiddenObjects) {
										if (o.isAlive() && !o.isDistraction()) isFinished = false;
									}
								}
							}
						});
						
						// A flying object is still alive and can be tapped again, which starts
						// another tween; the countable flag keeps it from being counted twice.
						if (h.isCountable()) {
							totalFound++;
							h.setCountable(false);
						}
					}
				}
			}
		}
	}
	
	public void draw(){
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();

		batch.draw(backgroundImage, 0, 0);
		
		for (HiddenObject h: hiddenObjects) {
			if (h.isAlive()) {
				h.getSprite().setPosition(h.getX(), h.getY());
				h.getSprite().draw(batch);
			}
		}
		
		// The bar is drawn after the objects so it covers any object that overlaps it.
		batch.draw(containerImage, 0, 0);
		
		int containerX = 25;
		int containerY;
		int containerWidth = 50;
		int containerHeight;
		
		for (HiddenObject h: hiddenObjects) {
			if (h.isAlive() && !h.isDistraction()) {
				
				containerY = 12;
				containerHeight = 50;

				batch.draw(h.getTexture(), containerX, containerY, containerWidth, containerHeight);
				// Records where this object's icon sits so a later tap can target it; the stored y
				// is 25 while the icon is drawn at y 12.
				h.setContainerX(containerX);
				h.setContainerY(25);
				
				// Slots step by 95 pixels (50 wide plus a 45 gap) from x 25, giving 25, 120, 215
				// and so on; because only live objects get a slot, the remaining icons close up as
				// objects are found.
				containerX += containerWidth + 45;
			}
		}
		
		batch.end();
		
	}
	
	public void updateFinished() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (nextBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				Globals.level++;
				// Globals.level has just been incremented, so finishing level index 9 (shown as
				// "Level 10") returns to the main menu, and play restarts at level 0.
				if (Globals.level >= 10) {
					Globals.level = 0;
					game.setScreen(new MainMenuScreen(game));
				} else {
					game.setScreen(new MinigameScreen(game));
				}
			}
		}
	}
	
	public void drawFinished() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		
		batch.draw(backgroundImage, 0, 0);
		batch.draw(containerFinishedImage, 0, 0);
		batch.draw(levelFinishedImage, Globals.width/2 - levelFinishedImage.getWidth()/2, Globals.height/2 - levelFinishedImage.getHeight()/2);
		
		// A target width of 0 with horizontal alignment 1 centres each line on its x; the level is
		// shown as its index plus one.
		Assets.font.draw(batch, "Level " + (Globals.level + 1), Globals.width/2, Globals.height/2+ 40, 0,1,false);
		Assets.font.draw(batch, "Completed!", Globals.width/2, Globals.height/2, 0,1,false);
		Assets.font.draw(batch, "Well Done!", Globals.width/2, 50, 0, 1, false);
		
		batch.end();
	}
	@Override
	public void render(float delta) {
		if (!isFinished) {
			update();
			draw();
		} else {
			updateFinished();
			drawFinished();
		}
		
		// Tweens advance and completion callbacks fire here, after drawing, so an isFinished set
		// by a landing object takes effect on the next frame.
		manager.update(delta);
		// The next screen set in updateFinished() has replaced this one; its frame is drawn, so
		// release it now.
		if (game.getScreen() != this) dispose();
	}
	
	public void pause(){
		Assets.music.stop();
	}
	
	public void resume() {
		Assets.music.play();
	}
	
	public void finished() {
		
	}
	
	@Override
	public void dispose() {
		backgroundImage.dispose();
		containerImage.dispose();
		containerFinishedImage.dispose();
		levelFinishedImage.dispose();
		// Each object has its own texture, created in loadLevel(), so all of them are released
		// here along with the shared images.
		for (HiddenObject h: hiddenObjects) h.getTexture().dispose();
		batch.dispose();
		shapeRenderer.dispose();
	}
}
