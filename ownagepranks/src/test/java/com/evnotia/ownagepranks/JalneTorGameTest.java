/*
 * Drives the game headless through Harness taps, frames and back presses on a 640 by 960 screen,
 * with an ActionResolver that records each of its calls into calls. The tests cover the menu
 * opening each sound set, tab-by-tab loading on the board, promotions on back, GL objects across
 * visits, and the sound paths.
 */
package com.evnotia.ownagepranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evnotia.ownagepranks.gameobjects.SoundBubble;
import com.evnotia.ownagepranks.helper.ActionResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import testkit.Harness;

public class JalneTorGameTest {
    /**
     * The sound tables in the order of the menu buttons in the first test, so TABLES[i] is the set
     * that button i opens.
     */
    static final SoundBubble[][] TABLES = {Assets.buklaoSounds, Assets.tyroneSounds, Assets.hillbillySounds, Assets.rakeshSounds};
    final List<String> calls = new ArrayList<>();
    JalneTorGame game;

    @Before
    public void start() {
        Harness.start(640, 960);
        Assets.bubbleSounds = Assets.buklaoSounds;
        // The tables are static and outlive each test, so every loaded sound is cleared here; the
        // loaded-or-null checks below rely on starting from none.
        for (SoundBubble[] table : TABLES)
            for (SoundBubble b : table) b.sound = null;
        game = new JalneTorGame(new ActionResolver() {
            public void showAndLoadInterstitial(boolean s) { calls.add("interstitial " + s); }
            public void getPromotions() { calls.add("promotions"); }
        });
        game.create();
        Assets.font = Harness.recordingFont();
    }

    @Test
    public void mainMenuOpensEachSetAndAsksForPromotionsOnBack() {
        float[][] buttons = {{200, 570}, {440, 570}, {200, 795}, {440, 795}};
        for (int i = 0; i < 4; i++) {
            if (i > 0) start();
            assertTrue(Assets.music.isPlaying());
            Harness.frames(game, 3);
            Harness.tap(game, buttons[i][0], buttons[i][1]);
            assertEquals(Arrays.asList("sounds/theme.mp3", "sounds/click.mp3"), Harness.played);
            assertSame(TABLES[i], Assets.bubbleSounds);
            assertTrue(game.getScreen() instanceof SoundScreen);
        }
        start();
        Harness.tap(game, 320, 700);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(Arrays.asList("sounds/theme.mp3"), Harness.played);
        // Holding back on the menu asks for promotions more than once: 30 frames give one call,
        // and a further 40 frames give two more, while the menu stays open.
        Harness.holdBack(game, 30);
        assertEquals(1, calls.size());
        Harness.frames(game, 5);
        Harness.holdBack(game, 40);
        assertEquals(Arrays.asList("promotions", "promotions", "promotions"), calls);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
    }

    @Test
    public void soundBoardPlaysTheChosenSetTabByTab() {
        Harness.frame(game);
        Harness.tap(game, 440, 570);
        Harness.frame(game);
        SoundScreen s = (SoundScreen) game.getScreen();
        assertFalse(Assets.music.isPlaying());
        assertEquals(labels(0), Harness.texts.subList(Harness.texts.size() - 23, Harness.texts.size()));
        Harness.tap(game, 318, 38);
        assertEquals(2, s.activeTab);
        // Each tab holds 18 of the 90 sounds. After the move to tab 2, only tab 0 (0 to 17) and
        // tab 2 (36 to 53) are loaded; for example, i = 40 gives 40 / 18 = 2, so it is loaded.
        for (int i = 0; i < 90; i++)
            assertEquals(i < 18 || i / 18 == 2, Assets.tyroneSounds[i].sound != null);
        Harness.texts.clear();
        Harness.frame(game);
        assertEquals(labels(2), Harness.texts);
        // This tap plays sound 40, the fifth sound of tab 2.
        Harness.tap(game, 320, 724);
        assertEquals(Assets.tyroneSounds[40].soundFile, Harness.played.get(Harness.played.size() - 1));
        assertEquals(Arrays.asList("interstitial false", "interstitial false"), calls);
        int played = Harness.played.size();
        Sprite tab = s.tabSprites[2];
        // Tapping the active tab again keeps its sprite and tab and plays nothing.
        Harness.tap(game, 318, 38);
        assertSame(tab, s.tabSprites[2]);
        assertEquals(2, s.activeTab);
        assertEquals(played, Harness.played.size());
        // Two frames of back leave the board without asking for promotions, bring the menu music
        // back and unload the whole set.
        Harness.holdBack(game, 2);
        assertFalse(calls.contains("promotions"));
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertTrue(Assets.music.isPlaying());
        for (SoundBubble b : Assets.tyroneSounds) assertNull(b.sound);
    }

    @Test
    public void aSecondVisitToTheSoundBoardHoldsNoMoreGlObjects() {
        int[] held = new int[2];
        for (int visit = 0; visit < 2; visit++) {
            Harness.frame(game);
            Harness.tap(game, 440, 570);
            Harness.frame(game);
            Harness.tap(game, 318, 38);
            Harness.tap(game, 320, 724);
            Harness.frames(game, 12);
            Harness.holdBack(game, 1);
            // Counts live textures and shader programs after each visit; equal counts mean the
            // second visit adds nothing over the first.
            held[visit] = Harness.glObjects();
        }
        assertEquals(held[0], held[1]);
    }

    @Test
    public void everySoundPathExists() {
        for (SoundBubble[] table : TABLES) {
            assertEquals(90, table.length);
            for (SoundBubble b : table) assertTrue(b.soundFile, Gdx.files.internal(b.soundFile).exists());
        }
    }

    /**
     * The tab names 1 to 5, then the 18 descriptions of the given tab of tyroneSounds; for
     * example, tab 2 gives entries 36 to 53.
     */
    static List<String> labels(int tab) {
        List<String> l = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5"));
        for (int i = 0; i < 18; i++) l.add(Assets.tyroneSounds[tab * 18 + i].description);
        return l;
    }
}
