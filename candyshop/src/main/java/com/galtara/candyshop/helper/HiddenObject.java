package com.galtara.candyshop.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

/*
 * Members of a hidden objects screen
 * extends the TweenObject so that we can
 * use the Tween engine on it
 * 
 * Has an image which is drawn on the screen and
 * a collision Rectangle so we can detect when the
 * user presses it
 */
public class HiddenObject extends TweenObject {
	boolean isTransition = false;
	boolean isAlive = true;
	boolean isCountable = true;
	
	Texture texture;
	int width;
	int height;
	int rotation;
	float alpha;
	boolean distraction;
	
	float containerX;
	float containerY;
	
	Sprite sprite;
	
	Rectangle rectangle;
	
	/**
	 * x and y go to the TweenObject fields, while the sprite and rectangle are positioned
	 * separately, so moving one does not move the others.
	 */
	public HiddenObject(Texture tex, int posX, int posY, int width, int height, int rotation, float alpha, boolean distraction) {
		this.texture = tex;
		this.x = posX;
		this.y = posY;
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.alpha = alpha;
		this.distraction = distraction;
		
		// Create a sprite and set all the fields
		sprite = new Sprite(texture);
		sprite.setPosition(posX, posY);
		sprite.setSize(width, height);
		// A white tint leaves the texture colours unchanged and only applies the alpha.
		sprite.setColor(1, 1, 1, alpha);
		
		// Built once from the start position and size; nothing in this class moves it afterwards.
		rectangle = new Rectangle(posX, posY, width, height);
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
	
	/**
	 * The container position is only stored here and stays zero until the owner sets it.
	 */
	public void setContainerX(float x) {
		this.containerX = x;
	}
	
	public void setContainerY(float y) {
		this.containerY = y;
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
		this.isAlive = value;
	}
	
	public boolean isCountable() {
		return isCountable;
	}
	
	public void setCountable(boolean value) {
		this.isCountable = value;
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
		this.isTransition = value;
	}
	
	public boolean isTransition() {
		return this.isTransition;
	}
}
