/*
 * Runs the title screen, where each render call runs update and then draw. update maps a tap into
 * camera coordinates and, when it lands in the play rectangle, plays a sound, disposes the current
 * screen and switches to LevelsScreen. Otherwise update scales the play image by rate each frame,
 * reversing direction at the size limits. The constructor loads three textures and starts the
 * music, and dispose releases those textures.
 */
package com.galtara.thanksgiving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.galtara.thanksgiving.helper.Globals;

public class MainMenuScreen extends ScreenAdapter{ 
	
	JalneTorGame game;

	OrthographicCamera guiCam;
	Rectangle playBounds;
	
	Vector3 touchPoint;
	
	Texture backgroundImage;
	Texture titleImage;
	Texture playImage;
	
	double rate = 0.02;
	float playWidth;
	float playHeight;
	
	boolean isGrow = true;
	
	public MainMenuScreen(JalneTorGame game) {		
		this.game = game;
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width / 2, Globals.height / 2, 0);
		
		// With the 960 by 640 virtual size, this spans x 180 to 780 and y 20 to 420.
		playBounds = new Rectangle(Globals.width/2 - 300, Globals.height/2 - 300, 600, 400);
		
		touchPoint = new Vector3();
		
		backgroundImage = new Texture("bg_home.png");
		titleImage = new Texture("title.png");
		playImage = new Texture("objects/63.png");
		
		playWidth=playImage.getWidth();
		playHeight=playImage.getHeight();
		
		Assets.music.play();
	}
	
	public void update(){
		if(Gdx.input.justTouched()){
			// Turns the screen tap, whose y grows downward, into world coordinates of the camera
			// so it can be tested against playBounds.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			if(playBounds.contains(touchPoint.x, touchPoint.y)){
				Assets.playSound(Assets.coinSound);
				game.getScreen().dispose();
				game.setScreen(new LevelsScreen(game));
				// Returning here keeps the pulse from running on a screen that has just been
				// disposed.
				return;
			}
		}
		
		// pulse the play image between the size limits
		if(isGrow)
		{
			// Each frame multiplies the size by 1.02, so a width of 200 becomes 204.
			playWidth=(float)(playWidth*(rate+1));
			playHeight=(float)(playHeight*(rate+1));
		}
		else
		{
			playWidth=(float)(playWidth*(1-rate));
			playHeight=(float)(playHeight*(1-rate));
		}
		
		// Only width is tested, and height follows by the same factor. The flip comes after the
		// limit is crossed, so 298 grows to about 304 and then shrinks back next frame.
		if(playWidth>300||playWidth<150)
		{
			isGrow=!isGrow;
		}
	}
	
	public void draw(){
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		guiCam.update();
		game.batcher.setProjectionMatrix(guiCam.combined);
		
		game.batcher.begin();
		game.batcher.draw(backgroundImage, 0, 0);
		game.batcher.draw(titleImage, Globals.width/2 - titleImage.getWidth()/2, 400);
		// Drawn at its current pulsing size, centred horizontally and centred vertically on y 185.
		game.batcher.draw(playImage, 
						  Globals.width/2 - playWidth/2, 
						  185 -playHeight/2, 
						  playWidth,
						  playHeight);
		
		game.batcher.end();
	}
	public void render(float delta){
		update();
		draw();
	}
	public void pause() {}
	public void dispose() {
		backgroundImage.dispose();
		titleImage.dispose();
		playImage.dispose();
	}
}
