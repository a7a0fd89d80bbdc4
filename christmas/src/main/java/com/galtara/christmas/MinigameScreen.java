/*
 * Runs a one-pick treasure game: a random grid of 3, 6 or 9 chests appears, the player opens one,
 * and after a short countdown the game returns to LevelsScreen. update accepts a single tap and
 * sets isCountdown. render then counts frames down from count, and draw picks each chest's texture
 * from its open state and treasure type.
 */
package com.galtara.christmas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galtara.christmas.gameobjects.TreasureChest;
import com.galtara.christmas.helper.Globals;

public class MinigameScreen extends ScreenAdapter {

    JalneTorGame game;
	OrthographicCamera guiCam;
	TreasureChest[] chests;
	/**
	 * Index 0 is closed, 1 is opened with treasure type 1, and 2 is opened with any other type,
	 * and draw relies on this order.
	 */
	Texture[] treasureImages = new Texture[3];
	Vector3 touchPoint;
	/**
	 * Frames to wait after a chest opens. The screen switches once this drops below zero, 151
	 * frames after the tap.
	 */
	int count = 150;
	boolean isCountdown = false;
	
	public MinigameScreen(JalneTorGame game) {
		this.game = game;

        guiCam = new OrthographicCamera(Globals.width, Globals.height);
        guiCam.position.set(Globals.width/2, Globals.height/2, 0);
        treasureImages[0] = new Texture("treasurechest.png");
        treasureImages[1] = new Texture("treasurechest_open.png");
        treasureImages[2] = new Texture("treasurechest_gold.png");
        touchPoint = new Vector3();
        
		Assets.music.play();
		createChests();
	}

	public void createChests() {
	    int random;
	    int[] sizes = {3,6,9};
	    
	    // Picks 3, 6 or 9 with equal chance, so rows is 1, 2 or 3.
	    random = (int) (Math.random() * sizes.length);
	    int size = sizes[random]; 
	    chests = new TreasureChest[size];
	    float spaceX = Globals.width/4;
	    float spaceY = 200;
	    int rows = size/3;
	    int index;
	    
        // lay the chests out in rows of three, centred vertically
        for (int i=1; i <= rows; i++) {
            for (int j=1; j <= 3; j++) {
                // Columns sit at a quarter, half and three quarters of the width, each shifted 100
                // left. Rows start at 50, 250 and 450; a single row is raised to 250, two rows go
                // to 150 and 350, and three rows stay where they are.
                float x = spaceX * j - 100;
                float y = spaceY * i - 150;
                if (rows == 1) {
                    y += 200;
                } else if (rows == 2) {
                    y += 100;                    
                }
                // Row-major index, for example row 2, column 3 gives (1*3)+2 = 5.
                index = (i-1)* 3 + j-1;
                chests[index] = new TreasureChest(x, y);
                // About half the chests get type 2 and the rest type 1. Type 1 plays the wrong
                // sound and shows the plain open image.
                if (Math.random() > .5) {
                    chests[index].setTreasureType(2);
                } else {
                    chests[index].setTreasureType(1); 
                }
            }
        }
	}
	
	public void update() {
		// Once a chest is open, further taps are ignored until the screen changes.
		if (!isCountdown && Gdx.input.justTouched()) {
		    guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		    TreasureChest chest;
		    for (int i=0; i < chests.length; i++) {
		        chest = chests[i];
		        if (chest.getRectangle().contains(touchPoint.x, touchPoint.y)) {
		            if (chest.getTreasureType() == 1) {
		                Assets.playSound(Assets.wrongSound);
		            } else {
		                Assets.playSound(Assets.coinSound);
		            }
		            chest.setOpen(true);
		            isCountdown = true;
		            // Stops at the first chest hit, so only one chest opens per tap.
		            break;
		        }
		    }
		}
	}
	
	public void draw() {
		Gdx.gl.glClearColor(0, 0.5f, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		game.batcher.begin();
		Assets.font.draw(game.batcher, "Treasure Hunt", Globals.width/2, Globals.height - 30, 0, Align.center, false);
		TreasureChest chest;
		Texture img;
		for (int i=0; i < chests.length; i++) {
		    chest = chests[i];
            if (chest.isOpen()) {
                if (chest.getTreasureType() == 1) {
                    img = treasureImages[1];
                } else {
                    img = treasureImages[2];
                }
            } else {
                img = treasureImages[0];
            }
		    // Every chest is drawn at 200 by 100 from its stored position.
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
