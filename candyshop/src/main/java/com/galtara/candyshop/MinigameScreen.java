/*
 * Runs a one-tap chest game. The constructor loads three chest textures, starts the music and lays
 * out a random grid of 3, 6 or 9 chests, each given type 2 (gold) or 1 (empty) with even odds.
 * Each render calls update, which opens the first chest hit by a tap, and then draw, which shows
 * each chest as closed, empty or gold. After a chest opens, render counts frames down and then
 * replaces this screen with LevelsScreen.
 */
package com.galtara.candyshop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galtara.candyshop.gameobjects.TreasureChest;
import com.galtara.candyshop.helper.Globals;

public class MinigameScreen extends ScreenAdapter {
	JalneTorGame game;
	OrthographicCamera guiCam;
	Vector3 touchPoint;
	TreasureChest[] chests;
	Texture[] treasureImages = new Texture[3];
	/**
	 * Frames to wait after a chest opens. Counting down from 150, count drops below zero on the
	 * 151st frame.
	 */
	int count = 150;
	boolean isCountdown = false;
	
	public MinigameScreen(JalneTorGame game) {
		this.game = game;
		
		guiCam = new OrthographicCamera(Globals.width, Globals.height);
		guiCam.position.set(Globals.width/ 2, Globals.height / 2, 0);
		
		treasureImages[0] = new Texture("treasurechest.png");
		treasureImages[1] = new Texture("treasurechest_open.png");
		treasureImages[2] = new Texture("treasurechest_gold.png");
		
		touchPoint = new Vector3();
		
		Assets.music.play();
		
		createChests();
	}
	
	/*
	 * Creates a minigame of 3, 6 or 9 chests,
	 * each chest having an even chance of holding gold
	 */
	public void createChests() {
		// Choose a random number of chests from the sizes above
		int[] sizes = { 3, 6, 9 };
		int choice = (int) (Math.random() * sizes.length);
		int size = sizes[choice];
		
		chests = new TreasureChest[size];
		
		float spaceX = Globals.width / 4;
		float spaceY = 200;
		int rows = size / 3;
		
		// Build a grid from 3 to 9
		for (int row = 1; row <= rows; row++) {
			for (int col = 1; col <= 3; col++) {
				// Logic to fix boundaries of each box
				float x = ((col) * spaceX) - 100;
				// With width 960, spaceX is 240, so the columns sit at x = 140, 380 and 620. The
				// rows start at y = 50 and step by 200. One row is shifted to 250 and two rows to
				// 150 and 350, which keeps smaller grids near the middle.
				float y = ((row) * spaceY) - 150;
				
				if (rows == 1) {
					y += 200;
				} else if (rows == 2) {
					y += 100;
				}
				
				// Row-major index: row 2, column 3 gives 5.
				int index = (row - 1) * 3 + col - 1;
				chests[index] = new TreasureChest(x, y);
							
				// Set the next treasure (2 = gold, 1 = nothing)
				if (Math.random() > 0.5) {
					chests[index].setTreasureType(2);
				} else {
					chests[index].setTreasureType(1);
				}
			}
		}
	}

	public void update() {
		// Once a chest is open, all later taps are ignored, so only one chest opens per game.
		if (isCountdown || !Gdx.input.justTouched()) return;
		
		// Maps the tap from screen pixels, with y pointing down, into the camera space used by the
		// chest rectangles.
		guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		for (int i = 0; i < chests.length; i++) {
			TreasureChest chest = chests[i];
			Rectangle rect = chest.getRectangle();
			
			if (rect.contains(touchPoint.x, touchPoint.y)) {
				if (chest.getTreasureType() == 1) {
					Assets.playSound(Assets.wrongSound);
				} else {
					Assets.playSound(Assets.coinSound);
				}
				
				chest.setOpen(true);
				isCountdown = true;
				// Stops at the first hit, so if rectangles overlap, only the earliest chest in the
				// array opens.
				return;
			}
		}
	}

	public void draw() {
		Gdx.gl.glClearColor(0, 0.5f, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				
		guiCam.update();
		
		game.batcher.begin();
		
		// Draw the title
		Assets.font.draw(game.batcher, "Treasure Hunt", Globals.width / 2, Globals.height - 30, 0f, Align.center, false);
		
		// Draw the chests
		for (int i = 0; i < chests.length; i++) {
			TreasureChest chest = chests[i];
			
			Texture img;
			if (chest.isOpen()) {
				if (chest.getTreasureType() == 1) {
					img = treasureImages[1];
				} else {
					img = treasureImages[2];
				}
			} else {
				img = treasureImages[0];
			}
			
			game.batcher.draw(img, chest.getX(), chest.getY(), 200, 100);
		}
		
		game.batcher.end();
	}

	@Override
	public void render(float delta) {
		update();
		draw();
		
		if (isCountdown) {
			count--;
		}
		
		if (count < 0) {
			// Disposes this screen's chest textures before switching screens.
			game.getScreen().dispose();
			game.setScreen(new LevelsScreen(game));
		}
	}

	@Override
	public void dispose() {
		for (Texture t : treasureImages) {
			t.dispose();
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
