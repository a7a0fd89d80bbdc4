/*
 * Plays the game from the menu through the level picker into hidden-object levels using the
 * testkit harness. Checks tray layout and snow per level, how finds are counted and sounded, the
 * route out of a finished level, and that a second round adds no GL objects.
 */
package com.galtara.christmas;

import static org.junit.Assert.*;

import com.galtara.christmas.helper.Globals;
import com.galtara.christmas.helper.HiddenObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import testkit.Harness;

public class HiddenScreenTest {
    /**
     * Reaches the HiddenScreen for the given level: the first tap, in the menu's play area, opens
     * the picker, and the second, at its centre, opens the level.
     */
    static JalneTorGame openLevel(int level) {
        Harness.start(Globals.width, Globals.height);
        Globals.level = level;
        JalneTorGame game = new JalneTorGame();
        game.create();
        Harness.frame(game);
        Harness.tap(game, 480, 400);
        Harness.frame(game);
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        return game;
    }

    /**
     * Keeps alive, non-distraction objects in hiddenObjects order, which is the order their tray
     * slots follow.
     */
    static List<HiddenObject> listed(HiddenScreen screen) {
        List<HiddenObject> list = new ArrayList<>();
        for (HiddenObject h : screen.hiddenObjects) {
            if (h.isAlive() && !h.isDistraction()) list.add(h);
        }
        return list;
    }

    @Test
    public void everyLevelListsTenAndSnowsButTheNinthAndEleventh() {
        for (int level = 0; level < 12; level++) {
            HiddenScreen screen = (HiddenScreen) openLevel(level).getScreen();
            assertEquals(level == 8 || level == 10, screen.snowEffect == null);
            List<HiddenObject> listed = listed(screen);
            assertEquals(10, listed.size());
            // Slots step by 95 from 25, so the tenth is at 25 + 95 × 9 = 880.
            for (int i = 0; i < 10; i++) assertEquals(25 + 95 * i, listed.get(i).getContainerX(), 0);
        }
    }

    @Test
    public void findingAllTenFinishesAndOpensMinigame() {
        JalneTorGame game = openLevel(0);
        HiddenScreen screen = (HiddenScreen) game.getScreen();
        Assets.font = Harness.recordingFont();
        List<HiddenObject> listed = listed(screen);
        Harness.played.clear();
        // Taps on distractions must play no sound.
        for (HiddenObject h : screen.hiddenObjects) {
            if (h.isDistraction()) Harness.tapOn(game, h.getRectangle());
        }
        assertTrue(Harness.played.isEmpty());
        HiddenObject first = listed.get(0);
        // Two taps on the same object count as one find.
        Harness.tapOn(game, first.getRectangle());
        Harness.tapOn(game, first.getRectangle());
        assertEquals(1, screen.totalFound);
        assertEquals("sounds/coin.mp3", Harness.played.get(0));
        // After 61 frames the found object is hidden and its sprite sits in the first slot, and
        // the next listed object has moved into that slot.
        Harness.frames(game, 61);
        assertFalse(first.isAlive());
        assertEquals(25, first.getSprite().getX(), 0.01);
        assertEquals(25, listed.get(1).getContainerX(), 0);
        // A tap where the found object was adds no find; the three taps on it leave two sounds in
        // all.
        Harness.tapOn(game, first.getRectangle());
        assertEquals(1, screen.totalFound);
        assertEquals(2, Harness.played.size());
        for (HiddenObject h : listed.subList(1, 10)) Harness.tapOn(game, h.getRectangle());
        Harness.frames(game, 61);
        assertTrue(screen.isFinished);
        Harness.frame(game);
        // Level 0 is displayed as "Level 1".
        assertTrue(Harness.texts.contains("Level 1") && Harness.texts.contains("Completed!"));
        // Closing the completion message opens the minigame and advances Globals.level by one.
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MinigameScreen);
        assertEquals(1, Globals.level);
    }

    @Test
    public void aSecondRoundHoldsNoMoreGlObjectsThanTheFirst() {
        JalneTorGame game = openLevel(0);
        // Each round plays a level, opens one chest, and waits out the minigame countdown back to
        // the picker. The counts are then compared.
        int[] counts = new int[2];
        for (int round = 0; round < 2; round++) {
            if (round > 0) {
                Harness.tap(game, 480, 320);
                Harness.frame(game);
            }
            for (HiddenObject h : listed((HiddenScreen) game.getScreen())) Harness.tapOn(game, h.getRectangle());
            Harness.frames(game, 61);
            Harness.tap(game, 480, 320);
            Harness.frame(game);
            Harness.tapOn(game, ((MinigameScreen) game.getScreen()).chests[0].getRectangle());
            Harness.frames(game, 151);
            assertTrue(game.getScreen() instanceof LevelsScreen);
            counts[round] = Harness.glObjects();
        }
        assertEquals(counts[0], counts[1]);
    }

    @Test
    public void finishingTheTwelfthReturnsToMenu() {
        JalneTorGame game = openLevel(11);
        for (HiddenObject h : listed((HiddenScreen) game.getScreen())) Harness.tapOn(game, h.getRectangle());
        Harness.frames(game, 61);
        // After the twelfth level, the closing tap goes to the main menu and Globals.level wraps
        // to 0.
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(0, Globals.level);
    }
}
