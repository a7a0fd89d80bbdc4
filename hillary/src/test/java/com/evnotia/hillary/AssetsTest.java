/*
 * Checks that at least 90 bubble sounds, five tabs of 18, are defined and that each sound file
 * exists among the internal assets, naming any missing file.
 */
package com.evnotia.hillary;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.evnotia.hillary.gameobjects.SoundBubble;
import org.junit.Test;
import testkit.Harness;

public class AssetsTest {
    @Test
    public void everyBubbleSoundExists() {
        Harness.start(640, 960);
        assertTrue(Assets.bubbleSounds.length >= 5 * 18);
        for (SoundBubble b : Assets.bubbleSounds) assertTrue(b.soundFile, Gdx.files.internal(b.soundFile).exists());
    }
}
