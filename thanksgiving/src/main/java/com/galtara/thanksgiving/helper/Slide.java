/*
 * Holds an image with optional text. With loadNow false, only the filename is kept until
 * loadTexture runs.
 */
package com.galtara.thanksgiving.helper;

import com.badlogic.gdx.graphics.Texture;

public class Slide extends TweenObject {
	private Texture texture;
	String text;
	String filename;
	
	public Slide(String file, boolean loadNow){
		if(loadNow){
			this.texture = new Texture(file);
		}else{
			filename = file;
		}
	}
	
	/**
	 * Until this is called on a deferred slide, getTexture returns null.
	 */
	public void loadTexture(){
		texture = new Texture(filename);
	}
	
	public Texture getTexture(){
		return texture;
	}
	
	public void setText(String text){
		this.text = text;
	}
	
	public String getText(){
		return text;
	}
}
