/*
 * Finishes level 0 and taps into the minigame, which must lay out three, six or nine chests inside
 * the 960 by 640 screen without overlap. The first tap opens one chest, playing the coin sound for
 * treasure type 2 and the wrong sound otherwise. Later taps open nothing, and after a set delay
 * play returns to the picker at slide 1.
 */
package com.galtara.candyshop;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Rectangle;
import com.galtara.candyshop.gameobjects.TreasureChest;
import org.junit.Test;
import testkit.Harness;

public class MinigameScreenTest {
    @Test
    public void oneChestOpensWithItsSoundAndThePickerFollows() {
        JalneTorGame game = Play.start(0);
        Play.findAll(game, Play.openLevel(game));
        Harness.frame(game);
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        MinigameScreen mini = (MinigameScreen) game.getScreen();
        TreasureChest[] chests = mini.chests;
        assertTrue(chests.length == 3 || chests.length == 6 || chests.length == 9);
        Rectangle screen = new Rectangle(0, 0, 960, 640);
        for (TreasureChest c : chests) {
            assertTrue(screen.contains(c.getRectangle()));
            // Every pair of distinct chests must have non-overlapping tap rectangles.
            for (TreasureChest d : chests) assertTrue(c == d || !c.getRectangle().overlaps(d.getRectangle()));
        }

        TreasureChest first = chests[0], other = chests[chests.length - 1];
        int sounds = Harness.played.size();
        Harness.tapOn(game, first.getRectangle());
        assertTrue(first.isOpen());
        assertEquals(first.getTreasureType() == 2 ? "sounds/coin.mp3" : "sounds/wrong.mp3", Harness.played.get(sounds));
        Harness.tapOn(game, other.getRectangle());
        // After one chest is open, a tap on another neither opens it nor plays a sound.
        assertFalse(other.isOpen());
        assertEquals(sounds + 1, Harness.played.size());

        // The minigame must still show after 148 frames and switch on the very next frame, which
        // pins the delay exactly.
        Harness.frames(game, 148);
        assertSame(mini, game.getScreen());
        Harness.frame(game);
        assertEquals(1, ((LevelsScreen) game.getScreen()).slideCurrent);
    }
}
