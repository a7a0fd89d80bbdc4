/*
 * Shows the title screen with a pulsing play image and falling snow, and opens LevelsScreen when
 * the play area is tapped. render calls update, which handles the tap and then resizes the image.
 * It then calls draw, which paints the background, image, credit text and snow through the game's
 * shared batch.
 */
package com.galtara.christmas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galtara.christmas.helper.Globals;
import com.galtara.christmas.helper.SnowEffect;

public class MainMenuScreen extends ScreenAdapter {

    JalneTorGame game;
	OrthographicCamera guiCam;
	Rectangle playBounds;
	Vector3 touchPoint;
	Texture backgroundImage;
	Texture playImage;
	Texture titleImage;
	double rate = 0.02;
	float playWidth;
	float playHeight;
	boolean isGrow = true;
	int angle = 0;
	SnowEffect snowEffect;
	
	public MainMenuScreen(JalneTorGame game) {
		this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width/2, Globals.height/2, 0);
        // Play tap area of 600 by 400, centred horizontally, running from 300 below to 100 above
        // the vertical centre.
        playBounds = new Rectangle(Globals.width/2-300, Globals.height/2-300, 600, 400);
        touchPoint = new Vector3();

        backgroundImage = new Texture("bg_home.jpg");
        playImage = new Texture("objects/147.png");
        playWidth = playImage.getWidth();
        playHeight = playImage.getHeight();
		Assets.music.play();
		snowEffect = new SnowEffect(game.batcher, 150);
	}
	
	

	public void update() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (playBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				game.getScreen().dispose();
				game.setScreen(new LevelsScreen(game));
				// Returning skips the pulse step once this screen has been handed over.
				return;
			}
		}
		// pulse the image between a width of 100 and 300
		if(isGrow){
			// Both sides scale by the same factor each frame, so the aspect ratio holds, and the
			// speed depends on frame count rather than delta. For example, a width of 298 grows to
			// about 304, passes 300 and flips, so the next frame shrinks it.
			playWidth = (float) (playWidth*(1 + rate));
			playHeight = (float) (playHeight*(1+ rate));
		}else{
			playWidth = (float) (playWidth*(1 - rate));
			playHeight = (float) (playHeight*(1- rate));
		}
		if(playWidth > 300 || playWidth < 100){
			isGrow = !isGrow;
		}
	}
	
	public void draw() {

		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		game.batcher.setProjectionMatrix(guiCam.combined);
		game.batcher.begin();
		game.batcher.draw(backgroundImage, 0,0);
		// The image stays centred at x = width/2 and y = 185 while its size changes.
		game.batcher.draw(playImage, (Globals.width/2) - (playWidth/2), 185 - (playHeight/2), playWidth, playHeight);
		Assets.font.draw(game.batcher, "Galtara Games", Globals.width/2, 20, 0, Align.center, false);
		// Called between begin and end so the effect can draw with the batch it was given.
		snowEffect.doEffect();
		game.batcher.end();
	}

	
	@Override
	public void render(float delta) {
		update();
		draw();
	}
	
	@Override
	public void dispose() {
	  Gdx.app.log("MainMenuScreen", "dispose()");
	  backgroundImage.dispose();
	  playImage.dispose();
	  snowEffect.dispose();
	}
	
	@Override
	public void pause() {
		
	}
}
