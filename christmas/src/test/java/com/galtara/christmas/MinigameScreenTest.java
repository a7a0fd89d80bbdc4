/*
 * Opens the minigame directly. Checks that only the first chest tapped opens, that it plays the
 * sound for its type, and that the countdown hands over to the picker at the current level.
 */
package com.galtara.christmas;

import static org.junit.Assert.*;

import com.galtara.christmas.gameobjects.TreasureChest;
import com.galtara.christmas.helper.Globals;

import org.junit.Test;

import testkit.Harness;

public class MinigameScreenTest {
    @Test
    public void firstChestOpensThenLevelPickerFollows() {
        Harness.start(Globals.width, Globals.height);
        Globals.level = 1;
        JalneTorGame game = new JalneTorGame();
        game.create();
        game.setScreen(new MinigameScreen(game));
        Harness.frame(game);
        MinigameScreen minigame = (MinigameScreen) game.getScreen();
        int n = minigame.chests.length;
        assertTrue(n == 3 || n == 6 || n == 9);
        TreasureChest chest = minigame.chests[n - 1], other = minigame.chests[0];
        Harness.played.clear();
        Harness.tapOn(game, chest.getRectangle());
        Harness.tapOn(game, other.getRectangle());
        assertTrue(chest.isOpen());
        assertFalse(other.isOpen());
        assertEquals(1, Harness.played.size());
        assertEquals(chest.getTreasureType() == 2 ? "sounds/coin.mp3" : "sounds/wrong.mp3", Harness.played.get(0));
        // count starts at 150 and drops each frame from the tap. After the two taps' frames it is
        // 148, these 148 frames bring it to 0 (not yet below zero), and the next frame switches.
        Harness.frames(game, 148);
        assertSame(minigame, game.getScreen());
        Harness.frame(game);
        assertEquals(1, ((LevelsScreen) game.getScreen()).slideCurrent);
    }
}
