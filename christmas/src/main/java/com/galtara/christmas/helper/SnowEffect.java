/*
 * Falling snow. It creates count particles along the top edge at random x, each with its own
 * texture. Each frame, doEffect() draws them into the shared batch and then moves them, so it must
 * run between that batch's begin() and end().
 */
package com.galtara.christmas.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SnowEffect {
	ArrayList<Particle> particles = new ArrayList<Particle>();
	SpriteBatch spriteBatch;
	
	public SnowEffect(SpriteBatch batch, int count) {
		this.spriteBatch = batch;
		for(int i = 0; i < count; i++) {
			// A separate Texture per particle, which is why dispose() releases them one at a time.
			Particle p = new Particle(new Texture("objects/114.png"));
			p.getSprite().setY(Globals.height);
			
			p.getSprite().setX((float)(Math.random() * Globals.width));
			particles.add(p);
		}
	}
	
	public void draw() {
		for(Particle p: particles) {
			p.getSprite().draw(spriteBatch);
		}
	}
	public void move() {
		for(Particle p: particles) {
			p.move();
		}
	}
	
	public void doEffect() {
		draw();
		move();
	}
	
	public void dispose() {
		for(Particle p: particles) {
			p.getSprite().getTexture().dispose();
		}
	}
}
