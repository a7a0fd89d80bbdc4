/*
 * Title screen that draws a background, a title and a play image pulsing in size, all through the
 * game's shared batcher. A tap inside playBounds disposes this screen and switches to
 * LevelsScreen.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.game.helper.Globals;

public class MainMenuScreen extends ScreenAdapter {
	
	JalneTorGame game;
	
	OrthographicCamera guiCam;
	Rectangle playBounds;
	Vector3 touchPoint;
	
	Texture backgroundImage;
	Texture titleImage;
	Texture playImage;
	
	float playWidth, playHeight;
	double rate = 0.02;
	boolean isGrow = true;
	
	public MainMenuScreen (JalneTorGame game) {
		this.game = game;
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width/2, Globals.height/2, 0);
		// 600 wide and centred horizontally; vertically it runs 400 tall, from 300 below the
		// centre to 100 above it.
		playBounds = new Rectangle(Globals.width/2 - 300, Globals.height/2 - 300, 600, 400);
		touchPoint = new Vector3();
		
		backgroundImage = new Texture("bg_home.png");
		titleImage = new Texture("title.png");
		playImage = new Texture("objects/63.png");
		
		playWidth = playImage.getWidth();
		playHeight = playImage.getHeight();
		
		Assets.music.play();
	}
	
	public void update() {
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if (playBounds.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.coinSound);
				game.getScreen().dispose();
				game.setScreen(new LevelsScreen(game));
				
				// Returning skips the pulse step on the frame that switches screens.
				return;
			}
		}
		// Pulse the play image between the size limits
		if (isGrow) {
			playWidth *= 1 + rate;
			playHeight *= 1 + rate;
		} else {
			playWidth *= 1 - rate;
			playHeight *= 1 - rate;
		}
		
		// The size changes per frame, not per second. For example, a width of 296 grows by 2% to
		// about 301.9, passes 300 and flips to shrinking, so the image can overshoot a limit by
		// one step.
		if (playWidth > 300 || playWidth < 150) {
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
		game.batcher.draw(backgroundImage, 0, 0);
		game.batcher.draw(titleImage, Globals.width/2 - titleImage.getWidth()/2, 400);
		// Drawn centred on x = width/2, y = 185, so the pulse scales the image around its centre.
		game.batcher.draw(playImage, Globals.width/2 - playWidth/2, 185 - playHeight/2, playWidth, playHeight);
		
		game.batcher.end();
	}
	
	@Override
	public void render(float delta) {
		update();
		draw();
	}
	
	@Override
	public void pause(){
		
	}
	
	@Override
	public void dispose() {
		backgroundImage.dispose();
		titleImage.dispose();
		playImage.dispose();
	}
}
