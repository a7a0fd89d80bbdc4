/*
 * Checks the sound screen's tabs, which bubbles each tab shows, which sounds are loaded, the
 * effect of pressing a bubble, and that leaving the screen unloads every sound.
 */
package com.evnotia.hillary;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import testkit.Harness;

public class SoundScreenTest {
    /**
     * Expected text of one frame: the five tab labels, then the descriptions of
     * bubbleSounds[tab*18] to bubbleSounds[tab*18+17].
     */
    List<String> shown(int tab) {
        List<String> l = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
        for (int i = 0; i < 18; i++) l.add(Assets.bubbleSounds[tab * 18 + i].description);
        return l;
    }

    List<String> frame(TestGame t) {
        Harness.texts.clear();
        Harness.frame(t.game);
        return Harness.texts;
    }

    static String file(Sprite s) {
        // Works only for sprites whose texture was loaded from a file.
        return ((FileTextureData) s.getTexture().getTextureData()).getFileHandle().name();
    }

    @Test
    public void tabsShowTheirBubblesAndBubblesPlayTheirSounds() {
        TestGame t = new TestGame();
        Assets.font = Harness.recordingFont();
        Harness.tap(t.game, 20, 730);
        SoundScreen s = (SoundScreen) t.game.getScreen();
        assertEquals(shown(0), frame(t));

        // GL object count before the tab switch, compared again once the bubble press has settled.
        int gl = Harness.glObjects();
        Harness.tap(t.game, 318, 40);
        assertEquals(2, s.activeTab);
        assertEquals("tab_pressed.png", file(s.tabSprites[2]));
        assertEquals("tab.png", file(s.tabSprites[0]));
        assertEquals(shown(2), frame(t));
        // i/18 is the tab of bubble i: only tab 0, loaded on opening, and tab 2 have sounds, so
        // switching away from tab 0 keeps its sounds.
        for (int i = 0; i < 90; i++) assertEquals(i / 18 == 0 || i / 18 == 2, Assets.bubbleSounds[i].sound != null);

        Harness.tap(t.game, 320, 580);
        // The press at (320, 580) hits bubble 7 of tab 2, index 43.
        assertEquals(Assets.bubbleSounds[2 * 18 + 7].soundFile, TestGame.lastPlayed());
        // One unforced interstitial request per press on this screen: the tab and the bubble.
        assertEquals(Arrays.asList("interstitial false", "interstitial false"), t.calls);
        Harness.frames(t.game, 12);
        // Twelve frames later the pressed bubble shows its normal image again.
        assertEquals("soundbubble.png", file(s.bubbleSprites[7]));
        assertEquals(gl, Harness.glObjects());

        Sprite[] tabs = s.tabSprites.clone();
        int played = Harness.played.size();
        // Tapping the active tab changes nothing: same sprite objects, same tab, no sound.
        Harness.tap(t.game, 318, 40);
        assertArrayEquals(tabs, s.tabSprites);
        assertEquals(2, s.activeTab);
        assertEquals(played, Harness.played.size());

        Harness.holdBack(t.game, 1);
        assertTrue(t.game.getScreen() instanceof MainMenuScreen);
        for (int i = 0; i < 90; i++) assertNull(Assets.bubbleSounds[i].sound);
    }
}
