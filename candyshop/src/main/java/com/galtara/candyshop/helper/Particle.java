package com.galtara.candyshop.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/*
 * Used by SnowEffect to draw falling candy
 * 
 * The candy never returns from the top of the screen,
 * they just start back there once they've disappeared
 * from the bottom
 * 
 */
public class Particle {
	Sprite sprite;
	
	double xRate = 0f;
	/**
	 * Fixed fall speed per move, from 0 up to but not including 2.
	 */
	double yRate = Math.random() * 2;
	
	public Particle(Texture texture) {
		sprite = new Sprite(texture);
		sprite.setSize(50, 50);
	}
	
	public void move() {
		float x = sprite.getX();
		float y = sprite.getY();

		// Random walk: each frame the sideways drift changes by up to 0.015 either way.
		xRate += Math.random() * 0.03 - 0.015;
		
		x += xRate;
		y -= yRate;
		
		if (y < 0 || x < 0 || x > Globals.width) {
			// The particle jumps back to the top at a random x, and the drift is cleared.
			y = Globals.height;
			x = (float) (Math.random() * Globals.width);
			
			xRate = 0;
		}
				
		sprite.setX(x);
		sprite.setY(y);
	}
	
	public Sprite getSprite() {
		return sprite;
	}
}
