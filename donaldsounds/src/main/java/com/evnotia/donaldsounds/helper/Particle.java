package com.evnotia.donaldsounds.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Particle {
	
	double xRate = 0;
	/**
	 * Fall per move, between 0 and 2, fixed for the life of the particle.
	 */
	double yRate = Math.random()*2;
	Sprite sprite;
	public Particle(Texture texture) {
			sprite = new Sprite(texture);
			sprite.setSize(50, 50);
	}
	
	public void move() {
		float currentX = sprite.getX();
		float currentY = sprite.getY();
		// Sideways speed changes by up to 0.015 on each call, so horizontal motion wanders over
		// time.
		xRate = xRate + (Math.random()*0.03 - 0.015);
		currentX = (float) (currentX +  xRate);
		currentY = (float)(currentY - yRate);
		
		
			// restart at the top once the particle leaves the screen
			if(currentY < 0 || currentX < 0 || currentX > Globals.width) {
				// y goes back to the top, x to a random spot across the width, and the drift
				// starts again from zero.
				currentY = Globals.height;
				currentX = (float)(Math.random()*Globals.width);
				xRate = 0;
			}
			
			
		sprite.setX(currentX);
		sprite.setY(currentY);
		
	}
	public Sprite getSprite() {
		return sprite;
	}

}
