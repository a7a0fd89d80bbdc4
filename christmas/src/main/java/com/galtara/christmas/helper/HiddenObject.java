/*
 * Holds one findable or decoy picture. It keeps a texture, a sprite, and a hit rectangle built
 * once from the constructor's position and size, plus flags that the game screen flips as the
 * player finds it. The inherited x and y are what tweens move; callers copy them onto the sprite
 * before drawing. The rectangle keeps the starting bounds. The container coordinates name the bar
 * slot the object flies to once found.
 */
package com.galtara.christmas.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class HiddenObject extends TweenObject {
	Texture texture;
	int width; 
	int height;
	int rotation;
	float alpha;
	float containerX; 
	float containerY;
	boolean distraction;
	boolean isTransition = false;
	/**
	 * Set false when the flight to its slot ends; after that the object is not drawn, not
	 * hit-tested and takes no slot.
	 */
	boolean isAlive = true;
	/**
	 * Cleared on the first counted tap so later taps on the same object cannot raise the found
	 * total again.
	 */
	boolean isCountable = true;
	Sprite sprite;
	/**
	 * Never updated by tweens, so taps are always tested against where the object started.
	 */
	Rectangle rectangle;
	public HiddenObject(Texture tex, int x, int y, int width, int height, int rotation, float alpha, boolean distraction) {
		this.texture = tex;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.alpha = alpha;
		this.distraction = distraction;
		
		sprite = new Sprite(texture);
		sprite.setPosition(x, y);
		sprite.setSize(width, height);
		sprite.setColor(1f, 1f, 1f, alpha);
		rectangle = new Rectangle(x, y, width, height);
	}
	public Texture getTexture() {
		return texture;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getRotation() {
		return rotation;
	}

	public float getAlpha() {
		return alpha;
	}
	
	public void setContainerX(float x) {
		containerX = x;
	}
	public void setContainerY(float y) {
		containerY = y;
	}
	public float getContainerX() {
		return containerX;
	}
	public float getContainerY() {
		return containerY;
	}
	public boolean isAlive() {
		return isAlive;
	}
	public void setAlive(boolean value) {
		isAlive = value;
	}
	public boolean isCountable() {
		return isCountable;
	}
	public void setCountable(boolean value) {
		isCountable = value;
	}
	public Rectangle getRectangle() {
		return rectangle;
	}
	public Sprite getSprite() {
		return sprite;
	}
	public boolean isDistraction() {
		return distraction;
	}
	
	public void setTransition(boolean value) {
		isTransition = value;
	}
	
	public boolean isTransition() {
		return isTransition;
	}
	
	
}
