/*
 * Exercises the sound board. Each tab draws the labels 1 to 5 and then its 18 bubble descriptions,
 * and tapping a bubble plays its file. Leaving the board frees every loaded sound.
 */
package com.evnotia.donaldsounds;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evnotia.donaldsounds.gameobjects.SoundBubble;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testkit.Harness;

public class SoundScreenTest {
    /**
     * Tab t shows bubbleSounds from t * 18 through t * 18 + 17, so tab 4 covers 72 to 89.
     */
    List<String> expected(int tab) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= 5; i++) l.add("" + i);
        for (int i = 0; i < 18; i++) l.add(Assets.bubbleSounds[tab * 18 + i].description);
        return l;
    }

    @Test
    public void tabsShowAndPlayTheirBubblesAndBackFreesTheSounds() {
        Calls calls = new Calls();
        JalneTorGame game = calls.start();
        Assets.font = Harness.recordingFont();
        Harness.tap(game, 20, 20);
        SoundScreen screen = (SoundScreen) game.getScreen();
        Harness.texts.clear();
        Harness.frame(game);
        assertEquals(expected(0), Harness.texts);

        Harness.tap(game, 574, 40);
        Harness.texts.clear();
        Harness.frame(game);
        assertEquals(4, screen.activeTab);
        assertEquals(expected(4), Harness.texts);
        // Only the first tab and the current one hold loaded sounds, so bubbles 18 to 71 stay
        // null.
        for (int i = 0; i < 90; i++) assertEquals(i < 18 || i >= 72, Assets.bubbleSounds[i].sound != null);

        int gl = Harness.glObjects();
        Harness.tap(game, 528, 145);
        assertEquals(Assets.bubbleSounds[89].soundFile, Harness.played.get(Harness.played.size() - 1));
        Harness.frames(game, 12);
        // Playing a sound and running 12 more frames must not leave any extra GL objects.
        assertEquals(gl, Harness.glObjects());

        Sprite tab = screen.tabSprites[4];
        int plays = Harness.played.size();
        // Tapping the tab that is already active keeps the same sprite and plays nothing.
        Harness.tap(game, 574, 40);
        assertEquals(4, screen.activeTab);
        assertSame(tab, screen.tabSprites[4]);
        assertEquals(plays, Harness.played.size());
        // Three ad requests so far, each with skip false.
        assertEquals(Collections.nCopies(3, false), calls.ads);

        Harness.holdBack(game, 1);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        for (SoundBubble b : Assets.bubbleSounds) assertNull(b.sound);
    }
}
