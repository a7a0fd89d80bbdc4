/*
 * Creates a fixed number of particles, each with its own texture picked at random from numbered
 * images and starting at the top edge at a random x. doEffect draws every particle into the shared
 * batch and then moves it, so the batch must already be between begin and end. dispose frees each
 * particle's texture.
 */
package com.evnotia.donaldsounds.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

public class SnowEffect {
	SpriteBatch spriteBatch;
	ArrayList<Particle> particles = new ArrayList<Particle>();

	public SnowEffect(SpriteBatch spriteBatch, int maxNumSnowballs) {
		this.spriteBatch = spriteBatch;
		
		for(int i=0; i<maxNumSnowballs;i++) {
			// pick a random object image, numbered from 1 to 119
			int objectNumber = (int)(Math.random()*119+1); 
			// Each particle loads its own Texture even when the same number comes up twice, so
			// dispose frees each copy.
			Particle p = new Particle(new Texture("objects/"+objectNumber+".png"));
			p.getSprite().setY(Globals.height);
			p.getSprite().setX((float)(Math.random()*Globals.width));
			particles.add(p);
			
		}
	}
	
	public void draw() {
		for(Particle p : particles) {
			p.getSprite().draw(spriteBatch);
		}
	}
	public void dispose() {
		for(Particle p : particles) {
			p.getSprite().getTexture().dispose();
		}
	}
	public void move() {
		
		for(Particle p : particles) {
			p.move();
		}
	}
	public void doEffect() {
		draw();
		move();
	}

}
