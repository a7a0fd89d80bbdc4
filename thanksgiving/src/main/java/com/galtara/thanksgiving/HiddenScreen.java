/*
 * Runs one hidden-object level. The constructor registers the tween accessor, sets up a camera of
 * Globals size, starts the shared music and loads the level's background and objects from JSON.
 * Each render either handles taps and draws the search view, or, once isFinished is set, handles
 * the continue tap and draws the completion view; tweens advance after both. draw() assigns each
 * remaining object a slot in the container bar, update() uses that slot as the flight target, and
 * the flight's completion callback decides when the level is over.
 */
package com.galtara.thanksgiving;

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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.thanksgiving.helper.Globals;
import com.galtara.thanksgiving.helper.HiddenObject;
import com.galtara.thanksgiving.helper.TweenObject;
import com.galtara.thanksgiving.helper.TweenObjectAccessor;

import java.util.ArrayList;

public class HiddenScreen extends ScreenAdapter {
	ArrayList<HiddenObject> hiddenObjects = new ArrayList<HiddenObject>();
	
	TweenManager manager = new TweenManager();
	
	JalneTorGame game;
	OrthographicCamera guiCam;
	SpriteBatch batch;
	Vector3 touchPoint;
	Texture backgroundImage;
	Texture containerImage;
	Texture containerFinishedImage;
	Texture levelFinishedImage;
	Rectangle nextBounds;
	
	ShapeRenderer sr = new ShapeRenderer();
	 
	/**
	 * Count of non-distraction objects loaded; the level can end only once totalFound reaches it.
	 */
	int totalObjects = 0;
	int totalFound = 0;
	/**
	 * Switches render() to the completion view; it is only ever set true inside a tween completion
	 * callback.
	 */
	boolean isFinished = false;
	boolean fadeOut = false;
	
	public HiddenScreen(JalneTorGame game) {
		this.game = game;
		Tween.registerAccessor(TweenObject.class, new TweenObjectAccessor());
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		Assets.music.play();
		
		loadLevel();
		
	}
	
	public void loadLevel() {
		// Globals.level is zero-based while file names are one-based, so level 0 reads
		// json/level1.json.
		int currentLevel = Globals.level + 1;
		JsonReader jsonReader = new JsonReader();
		JsonValue jsonValue = jsonReader.parse(Gdx.files.internal("json/level" + currentLevel + ".json"));
		String backgroundImageText = jsonValue.getString("background");
		String music = jsonValue.getString("music");
		String hitSound = jsonValue.getString("hitSound");
		backgroundImage = new Texture(backgroundImageText);
		containerImage =  new Texture("object_container2.png");
		containerFinishedImage = new Texture("object_container_finished.png");
		levelFinishedImage = new Texture("level_finished.png");
		// Continue tap area: a 400 by 400 square centred on the screen.
		nextBounds =  new Rectangle(Globals.width / 2 - 200, Globals.height / 2 - 200, 400, 400);
		JsonValue jsonObjects = jsonValue.get("objects");
		for(int i = 0; i < jsonObjects.size; i++) {
			JsonValue jsonObject = jsonObjects.get(i);
			Gdx.app.log("Image", jsonObject.getString("image"));
			String imageText = jsonObject.getString("image");
			int x = jsonObject.getInt("x");
			int y = jsonObject.getInt("y");
			int width = jsonObject.getInt("width");
			int height = jsonObject.getInt("height");
			int rotation = jsonObject.getInt("rotation");
			int alpha = jsonObject.getInt("alpha");
			boolean distraction = jsonObject.getBoolean("distraction");
			Texture image = new Texture(imageText);
			HiddenObject hiddenObject = new HiddenObject(image, x, y, width, height, rotation, alpha, distraction);
			hiddenObjects.add(hiddenObject);
			// Distraction objects are loaded and drawn but never count toward finishing and cannot
			// be tapped.
			if(!distraction)
				totalObjects++;
		}
		Gdx.app.log("Objects size", "" + jsonObjects.size);
		Gdx.app.log("JSON", jsonValue.toString());
	}
	
	public void update() {
		// Detect if user is touching one of the objects
		if(Gdx.input.justTouched()) {
			// Converts the touch from screen coordinates (y down) into camera coordinates so it
			// matches the object rectangles.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			for(final HiddenObject h: hiddenObjects) {
				final Rectangle rect = h.getRectangle();
				// A hit needs the tap inside the object's starting rectangle, the object still
				// alive and not a distraction. An object in flight is still alive, so it can be
				// hit again, but isCountable below stops a second count.
				if(rect.contains(touchPoint.x, touchPoint.y) && h.isAlive() && !h.isDistraction()) {
					Assets.playSound(Assets.coinSound);
					// Flies the object over one second to the slot draw() last gave it in the
					// container bar.
					Tween.to(h, TweenObjectAccessor.POSITION_XY, 1f).target(
							h.getContainerX(), h.getContainerY()).start(manager).setCallback(new TweenCallback() {
								public void onEvent(int type, BaseTween<?> source) {
									Gdx.app.log("Event Type", "" + type);
									if(type == TweenCallback.COMPLETE) {
										// Once dead it leaves the scene and the bar, and later
										// slots shift left on the next draw.
										h.setAlive(false);
										// Counting happens at tap time. By the time the last
										// flight ends, totalFound already equals totalObjects; an
										// object still in flight keeps the level open until it lands.
										if(totalFound >= totalObjects)
											isFinished = true;
										for(HiddenObject o: hiddenObjects)
											if(o.isAlive() && !o.isDistraction())
												isFinished = false;
									}
								}
							});
					// Counting happens at tap time, before the flight ends, which is why the
					// callback also checks for objects still alive.
					if(h.isCountable()) {
						totalFound++;
						h.setCountable(false);
					}
				}
			}
		}
	}
	
	public void draw() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batch.setProjectionMatrix(guiCam.combined);
		batch.begin();
		
		batch.draw(backgroundImage, 0, 0);
		for(HiddenObject h: hiddenObjects)
			if(h.isAlive()) {
				// Copies the tweened position onto the sprite every frame; the sprite itself is
				// never tweened.
				h.getSprite().setPosition(h.getX(), h.getY());
				h.getSprite().draw(batch);
			}

		batch.draw(containerImage, 0, 0);
		// Slots start at x 25 and step 95 to the right in list order, skipping dead and
		// distraction objects. For example, the third remaining object sits at 25 + 2 × 95 = 215.
		int containerX = 25;
		int containerHeight;
		final int containerWidth = 50;
		for(HiddenObject h: hiddenObjects) {
			// Check if this object is still alive and not a distraction object
			if(h.isAlive() && !h.isDistraction()) {
				containerHeight = 50;
				batch.draw(h.getTexture(), containerX, 12, containerWidth, containerHeight);
				// Saved as the flight target for update(). Flights end at y 25 although the icon
				// is drawn at y 12.
				h.setContainerX(containerX);
				h.setContainerY(25);
				containerX += 95;
			}
		}		
		batch.end();
	}
	
	public void updateFinished() {
		if(Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			if(nextBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				// Advances the shared level before switching, so the next screen starts from the
				// new index.
				Globals.level++;
				// Index 9 is the tenth level. Finishing it starts over at level 0 from the main menu;
				// any earlier level goes to the minigame.
				if(Globals.level >= 10) {
					Globals.level = 0;
					game.setScreen(new MainMenuScreen(game));
				} else
					game.setScreen(new MinigameScreen(game));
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
			
		batch.draw(levelFinishedImage, Globals.width / 2 - levelFinishedImage.getWidth() / 2, Globals.height / 2 - levelFinishedImage.getHeight() / 2);
		// Shows the level just completed: Globals.level is still its zero-based index here, so
		// index 0 reads "Level 1".
		Assets.font.draw(batch, "Level " + (Globals.level + 1), Globals.width / 2, Globals.height / 2 + 40, 0, Align.center, false);
		Assets.font.draw(batch, "Completed!", Globals.width / 2, Globals.height / 2, 0, Align.center, false);
		Assets.font.draw(batch, "Well Done!", Globals.width / 2, 50, 0, Align.center, false);
		
		batch.end();
	}

	@Override
	public void render(float delta) {
		if(!isFinished) {
			update();
			draw();
		} else {
			updateFinished();
			drawFinished();
		}
		// Tweens advance after drawing, so each frame shows positions from the previous step. The
		// manager keeps running in the completion view too.
		manager.update(delta);
		// The next screen set in updateFinished() has replaced this one; its frame is drawn, so
		// release it now.
		if(game.getScreen() != this)
			dispose();
	}
	
	public void finished() {
		
	}
	
	/**
	 * Music.stop() resets playback, so resume() starts the track from the beginning.
	 */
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
		// Releases every texture this screen created, each object's included; the music and sounds
		// held in Assets are not touched here.
		backgroundImage.dispose();
		containerImage.dispose();
		containerFinishedImage.dispose();
		levelFinishedImage.dispose();
		for(HiddenObject h: hiddenObjects)
			h.getTexture().dispose();
		batch.dispose();
		sr.dispose();
	}
}
