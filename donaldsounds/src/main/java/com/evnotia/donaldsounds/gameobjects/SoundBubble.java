/*
 * Holds one clip's internal asset path, caption, line count and length, and loads the clip through
 * libGDX only when asked.
 */
package com.evnotia.donaldsounds.gameobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundBubble {
	public String soundFile;
	public String description;
	public int lines;
	public Sound sound;
	public float length;
	
	public SoundBubble(String soundFile,String description,int lines,float length) {
		this.soundFile = soundFile;
		this.description = description;
		this.lines = lines;
		this.length = length;
		
	}
	/**
	 * Requires loadSound to have run first, since sound starts null.
	 */
	public void playSound() {
		this.sound.play(1f);
	}
	public void loadSound() {
		if(this.sound==null) {
			this.sound = Gdx.audio.newSound(Gdx.files.internal(soundFile));
		}
	}

}
