/*
 * Checks that at least 90 bubble sounds are listed and that each listed file exists under assets,
 * naming any file that is missing.
 */
package com.evnotia.donaldsounds;

import static org.junit.Assert.assertTrue;

import com.evnotia.donaldsounds.gameobjects.SoundBubble;

import org.junit.Test;

import java.io.File;

public class AssetsTest {
    @Test
    public void everyBubbleSoundIsInTheAssets() {
        assertTrue(Assets.bubbleSounds.length >= 90);
        for (SoundBubble b : Assets.bubbleSounds) assertTrue(b.soundFile, new File("assets", b.soundFile).isFile());
    }
}
