/*
 * Holds one sound clip's internal file path, description, line count and length, loading its
 * libGDX Sound on demand and playing it.
 */
package com.evnotia.hillary.gameobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundBubble {
	public String soundFile;
	public Sound sound;
	public String description;
	public int lines;
	public float length;
	
	public SoundBubble(String soundFile, String description, int lines, float length) {
		this.soundFile = soundFile;
		this.description = description;
		this.lines = lines;
		this.length = length;
	}
	
	/**
	 * Plays at full volume; loadSound must run first, since sound stays null until then.
	 */
	public void playSound() {
		sound.play(1);
	}
	
	public void loadSound() {
		// The null check makes repeated calls reuse the sound already loaded.
		if(sound == null)
			sound = Gdx.audio.newSound(Gdx.files.internal(soundFile));
	}
}
