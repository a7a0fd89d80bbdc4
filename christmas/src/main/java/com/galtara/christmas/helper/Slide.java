/*
 * Level preview picture that can defer creating its texture. When loadNow is false only the file
 * name is kept, and getTexture() returns null until loadTexture() runs.
 */
package com.galtara.christmas.helper;

import com.badlogic.gdx.graphics.Texture;

public class Slide extends TweenObject {
	private Texture texture;
	String text;
	String filename;
	public Slide(String file, boolean loadNow) {
		if(loadNow) 
			this.texture = new Texture(file);
		else
			this.filename = file;
	}
	public void loadTexture() {
		this.texture = new Texture(filename);
	}
	public Texture getTexture() {
		return texture;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}
}
