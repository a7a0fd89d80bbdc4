/*
 * Holds a sound clip's asset path with its description, line count and length, and loads the clip
 * lazily. loadSound creates the Sound only on its first call. playSound needs loadSound to have
 * run first, because sound starts out null.
 */
package com.evnotia.ownagepranks.gameobjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SoundBubble {
    public String soundFile;
    public String description;
    public int lines;
    public Sound sound;
    public float length;

    public SoundBubble(String file, String desc, int lineCount, float len) {
        soundFile = file;
        description = desc;
        lines = lineCount;
        length = len;
    }

    public void playSound() {
        sound.play(1.0f);
    }

    public void loadSound() {
        if (sound == null) {
            sound = Gdx.audio.newSound(Gdx.files.internal(soundFile));
        }
    }
}
