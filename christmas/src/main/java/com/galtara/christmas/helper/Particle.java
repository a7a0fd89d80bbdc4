package com.galtara.christmas.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Particle {
	double xRate = 0;
	double yRate = Math.random() * 2;
	Sprite sprite;
	
	public Particle(Texture texture) {
		sprite = new Sprite(texture);
		sprite.setSize(10, 10);
	}
	
	public void move() {
		float x = sprite.getX();
		float y = sprite.getY();
		
		// Random walk: the sideways speed drifts by up to ±0.15 per call, which makes flakes sway.
		xRate += Math.random() * 0.3 - 0.15;
		x += xRate;
		y -= yRate;
		
		// Leaving the bottom or either side respawns the flake at the top, at a random x, with no
		// drift. The fall speed is kept.
		if(y < 0 || x < 0 || x > Globals.width) {
			y = Globals.height;
			x = (float)(Math.random() * Globals.width);
			xRate = 0;
		}
		
		sprite.setX(x);
		sprite.setY(y);
		
	}
	
	public Sprite getSprite() {
		return sprite;
	}
}
