package com.galtara.candyshop.helper;

import com.badlogic.gdx.graphics.Texture;

/*
 * Used in the how to play slides
 * extends the TweenObject so that we can
 * use the Tween engine on it
 * 
 * Has an image which is drawn on the screen and
 * a title text to draw
 * 
 */
public class Slide extends TweenObject {
	private Texture texture;
	String text;
	String filename;
	
	/**
	 * With loadNow false the texture stays null until loadTexture is called.
	 */
	public Slide(String file, boolean loadNow) {
		// OpenGL textures need a ready context, so loading
		// can be put off until later
		if (loadNow) {
			texture = new Texture(file);
		} else {
			this.filename = file;
		}
	}
	
	/*
	 * This variant has to be called later in the
	 * application, after the OpenGL classes have
	 * been initialised first (such as the SpriteBatcher)
	 */
	public void loadTexture() {
		// Only works for slides built with loadNow false, since filename is kept only then.
		texture = new Texture(filename);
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
