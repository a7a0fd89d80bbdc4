/*
 * Runs a treasure hunt made of 3, 6 or 9 chests chosen at random, each holding treasure type 1 or
 * 2 at even odds. The first tap on a chest opens it, plays a sound for its type and starts a
 * countdown. render then decrements count every frame until it drops below zero, and then it
 * disposes the current screen and opens LevelsScreen. draw picks each chest's texture from whether
 * it is open and its type.
 */
package com.galtara.thanksgiving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.galtara.thanksgiving.gameobjects.TreasureChest;
import com.galtara.thanksgiving.helper.Globals;

public class MinigameScreen extends ScreenAdapter {
	TreasureChest[] chests;
	Texture[] treasureImages=new Texture[3];
	/**
	 * Frames to wait after a chest opens before leaving the screen.
	 */
	int count=150;
	boolean isCountdown=false;
	
	JalneTorGame game;
	OrthographicCamera guiCam;
	SpriteBatch batch;
	Vector3 touchPoint;
	
	public MinigameScreen(JalneTorGame game) {
		this.game = game;
		guiCam = new OrthographicCamera(Globals.width,Globals.height);
		guiCam.position.set(Globals.width/2,Globals.height/2, 0);
		batch=new SpriteBatch();
		treasureImages[0] = new Texture("treasurechest.png");
		treasureImages[1] = new Texture("treasurechest_open.png");
		treasureImages[2] = new Texture("treasurechest_gold.png");		
		touchPoint = new Vector3();
		Assets.music.play();
		
		createChests();
	}
	
	public void createChests(){		
		int[] sizes = {3,6,9};
		// Math.random is below 1, so choice is always 0, 1 or 2.
		int choice = (int)(Math.random()*sizes.length);
		int size = sizes[choice];
		
		chests = new TreasureChest[size];
		
		float startX = Globals.width/3;
		float spaceX = Globals.width/4;
		float spaceY = 200;
		
		// Every size is a multiple of 3, so the grid has one to three full rows of three.
		int rows = size/3;
		
		for(int i=1; i<=rows; i++){
			for(int j=1; j<=3; j++){
				
				// spaceX is 240, so the columns sit at x 140, 380 and 620 and the rows at y 50,
				// 250 and 450.
				float x = (spaceX*j) - 100f;
				float y = (spaceY*i) - 150;
				// Row-major index, so row 2 column 3 gives (1*3)+3-1 = 5.
				int chestNum = ((i-1)*3)+j-1;
				chests[chestNum] = new TreasureChest(x,y);
				
				if(Math.random() > 0.5){
					chests[chestNum].setTreasureType(2);
				}else{
					chests[chestNum].setTreasureType(1);
				}
			}
		}
	}
	
	public void update(){
		// After a chest has opened, later taps return at once, so only one chest opens per visit.
		if(isCountdown && Gdx.input.justTouched()) return;
		
		if(Gdx.input.justTouched()){
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(), 0));
		
			for(int i=0; i<chests.length; i++){
				TreasureChest chest = chests[i];
				
				if(chest.getRectangle().contains(touchPoint.x, touchPoint.y)){
					
					//chest clicked
					if(chest.getTreasureType() == 1){
						Assets.playSound(Assets.wrongSound);
					}else{
						Assets.playSound(Assets.coinSound);
					}
					chest.setOpen(true);
					
					isCountdown=true;
					// Stops at the first chest hit, so overlapping rectangles cannot open two
					// chests at once.
					break;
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
		
		Assets.font.draw(batch, "Treasure Hunt", Globals.width/2, Globals.height-30, 0, Align.center, false);
		
		for(int i=0; i<chests.length; i++){
			TreasureChest chest = chests[i];	
			
			Texture img;
			if(chest.isOpen()){
				if(chest.getTreasureType() == 1){
					img = treasureImages[1];
				}else{
					img = treasureImages[2];
				}
			}else{
				img = treasureImages[0];
			}
			
			batch.draw(img, chest.getX(), chest.getY(), 200, 100);
		}
		
		batch.end();
	}
	
	public void render(float delta){
		update();
		draw();
		
		// Starting from 150, the screen changes on the 151st frame after the tap, when count
		// reaches -1.
		if(isCountdown) count--;
		
		if(count<0){
			game.getScreen().dispose();
			game.setScreen(new LevelsScreen(game));
			
		}
	}
	
	@Override
	public void pause(){
		// The music stops on pause and restarts on resume, so it never keeps playing while the app
		// is in the background.
		Assets.music.stop();
	}
	
	@Override
	public void resume(){
		Assets.music.play();
	}
	
	@Override
	public void dispose(){
		batch.dispose();
		for(Texture t: treasureImages)
			t.dispose();
	}
}
