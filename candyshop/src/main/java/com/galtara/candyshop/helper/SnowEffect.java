package com.galtara.candyshop.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/*
 * To use this simply initialise a new SnowEffect in any
 * screen with a reference to a SpriteBatch and doEffect()
 * in the render method of the screen
 * 
 */
public class SnowEffect {
	SpriteBatch spriteBatch;
	
	ArrayList<Particle> particles = new ArrayList<Particle>();
	
	public SnowEffect(SpriteBatch batch, int amount) {
		this.spriteBatch = batch;
		
		for (int i = 0; i < amount; i++) {
			// Pick a random candy image from the objects folder
			int candy = (int) (Math.random() * 119 + 1);
			// candy runs from 1 to 119, so objects/1.png through objects/119.png must exist; each
			// particle loads its own Texture.
			Particle p = new Particle(new Texture("objects/" + candy + ".png"));
			p.getSprite().setY(Globals.height);
			p.getSprite().setX((float)(Math.random() * Globals.width));
			
			particles.add(p);
		}
	}
	
	/**
	 * Calls Sprite.draw, so the batch must already be begun.
	 */
	public void draw() {
		for (Particle p : particles) {			
			p.getSprite().draw(spriteBatch);
		}
	}
	
	public void move() {
		for (Particle p : particles) {			
			p.move();
		}
	}
	
	/**
	 * Drawing before moving means each move shows on the next frame.
	 */
	public void doEffect() {
		draw();
		move();
	}
	
	public void dispose() {
		for (Particle p : particles) {
			p.getSprite().getTexture().dispose();
		}
	}
}
