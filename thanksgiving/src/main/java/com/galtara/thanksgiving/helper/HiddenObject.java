/*
 * Holds one placeable object with its texture, size, rotation, opacity and flags for alive,
 * countable and distraction. The constructor builds a Sprite and a hit Rectangle once from the
 * inherited x and y. Nothing in this class moves either of them when x or y change later.
 */
package com.galtara.thanksgiving.helper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class HiddenObject extends TweenObject{
	
	Texture texture;
	Sprite sprite;
	float containerX, containerY;
	
	/**
	 * alpha is a percentage, divided by 100 for the sprite colour.
	 */
	int width,height, alpha, rotation;
	
	boolean isAlive=true;
	boolean isCountable=true;
	boolean distraction;
	
	Rectangle rectangle;
	
	public HiddenObject(Texture tex, int x, int y, int width, int height, int rotation, int alpha, boolean distraction){
		this.texture=tex;
		this.x=x;
		this.y=y;
		
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.alpha = alpha;
		this.distraction = distraction;
		
		// The sprite covers the whole texture, drawn at the width and height of the hit rectangle
		// and turned by rotation degrees about its centre.
		this.sprite = new Sprite(texture, 0, 0,texture.getWidth(), texture.getHeight());
		this.sprite.setPosition(x,y);
		this.sprite.setSize(width, height);
		this.sprite.setOriginCenter();
		this.sprite.setRotation(rotation);
		// For example, alpha 50 gives an opacity of 0.5.
		this.sprite.setColor(1,1,1,alpha/100f);
		
		// The hit rectangle is not rotated, so taps are tested against the unturned box even when
		// the sprite is drawn rotated.
		rectangle = new Rectangle(x,y, width,height);
	}
	
	public Texture getTexture(){
		return texture;
	}
	
	public int getWidth(){
		return width;
	}
	
	public int getHeight(){
		return height;
	}
	
	public int getRotation(){
		return rotation;
	}
	
	public int getAlpha(){
		return alpha;
	}
	
	/**
	 * Container coordinates are stored apart from x and y and do not affect the sprite or
	 * rectangle.
	 */
	public void setContainerX(float x){
		containerX = x;
	}
	
	public void setContainerY(float y){
		containerY = y;
	}
	
	public float getContainerX(){
		return containerX;
	}
	
	public float getContainerY(){
		return containerY;
	}
	
	public boolean isAlive(){
		return isAlive;
	}
	
	public void setAlive(boolean value){
		isAlive = value;
	}
	
	public boolean isCountable(){
		return isCountable;
	}
	
	public void setCountable(boolean value){
		isCountable = value;
	}
	
	public Rectangle getRectangle(){
		return rectangle;
	}
	
	public Sprite getSprite(){
		return sprite;
	}
	
	public boolean isDistraction(){
		return distraction;
	}
}
