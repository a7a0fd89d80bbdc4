/*
 * Runs a treasure-chest bonus round with 3, 6 or 9 chests in rows of three, each secretly gold
 * (type 2) or empty (type 1). The first tap on a chest opens it, plays a sound that matches its
 * type and starts a countdown that blocks further taps. When the countdown runs out, the screen
 * disposes itself and returns to LevelsScreen.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.jalnetor.game.gameobjects.TreasureChest;
import com.jalnetor.game.helper.Globals;

public class MinigameScreen extends ScreenAdapter{
	JalneTorGame game;

	OrthographicCamera guiCam;
	SpriteBatch batch;
	Vector3 touchPoint;
	
	Texture[] treasureImages = new Texture[3];
	
	TreasureChest[] chests;
	
	/**
	 * Frames to wait after a chest opens; render() leaves once the count drops below zero, that is
	 * on the 151st frame after the tap.
	 */
	int count = 150;
	boolean isCountdown = false;

	public MinigameScreen(JalneTorGame game) {
		this.game = game;
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width/2, Globals.height/2, 0);
		batch = new SpriteBatch();
		
		treasureImages[0] = new Texture("treasurechest.png");
		treasureImages[1] = new Texture("treasurechest_open.png");
		treasureImages[2] = new Texture("treasurechest_gold.png");
		touchPoint = new Vector3();
		
		Assets.music.play();
		createChests();
	}
	
	public void createChests() {
		int[] sizes = {3, 6, 9};
		// Math.random() * 3 truncates to 0, 1 or 2, so each size is equally likely.
		int choice = (int)(Math.random() * sizes.length);
		int size = sizes[choice];
		
		chests = new TreasureChest[size];
		
		float x, y;
		float spaceX = Globals.width/4, spaceY = 200;
		
		int rows = size/3;
		
		for (int row = 1; row <= rows; row++) {
			for (int col = 1; col <= 3; col++) {
				// Columns sit at multiples of a quarter of the screen width minus 100, and rows at
				// y 50, 250 and 450; index = (row-1)*3 + col-1 fills the array row by row, so row
				// 2, column 1 is index 3.
				x = col*spaceX - 100;
				y = row*spaceY - 150;
				
				int index = (row - 1) * 3 + col - 1;
				
				chests[index] = new TreasureChest(x, y);
				
				// Each chest independently has about even odds of being gold or empty.
				if (Math.random() > 0.5) {
					chests[index].setTreasureType(2);
				} else {
					chests[index].setTreasureType(1);
				}
			}
		}
		
		
	}
	
	public void update() {
		if (isCountdown) return;
		if (Gdx.input.justTouched()) {
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			
			for (int i = 0; i < chests.length; i++) {
				TreasureChest chest = chests[i];
				
				// Only the first chest under the tap opens; the return ends the search.
				if (chest.getRectangle().contains(touchPoint.x, touchPoint.y)) {
					if (chest.getTreasureType() == 1) {
						Assets.playSound(Assets.wrongSound);
					} else {
						Assets.playSound(Assets.coinSound);
					}
						chest.setOpen(true);
						isCountdown = true;
						return;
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
		
		Assets.font.draw(batch, "Treasure Hunt", Globals.width/2, Globals.height - 30, 0, 1, false);
		
		for (int i = 0; i < chests.length; i++) {
			TreasureChest chest = chests[i];
			
			Texture img;
			
			// Closed chests share image 0; open chests show image 1 if empty and image 2
			// otherwise.
			if (chest.isOpen()) {
				if (chest.getTreasureType() == 1) {
					img = treasureImages[1];
				} else {
					img = treasureImages[2];
				}
			} else {
				img = treasureImages[0];
			}
			batch.draw(img, chest.getX(), chest.getY(), 200, 100);
		}
		
		batch.end();
	}
	
	@Override
	public void render(float delta) {
		update();
		draw();
		
		if (isCountdown) count--;
		if (count < 0) {
			game.getScreen().dispose();
			game.setScreen(new LevelsScreen(game));
		}
	}
	
	@Override
	public void pause() {
		Assets.music.stop();
	}
	
	@Override
	public void resume(){
		Assets.music.play();
	}
	
	@Override
	public void dispose() {
		batch.dispose();
		for (Texture t: treasureImages) t.dispose();
	}
}
