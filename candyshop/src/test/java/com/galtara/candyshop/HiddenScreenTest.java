/*
 * Plays a hidden-object level through the shared Play helper. The first test checks that the first
 * ten objects are distinct and the rest are distractions. It then checks that a tap on a
 * distraction does nothing and that a found object flies into its container slot and is counted
 * once. Finding all ten shows the completion text, and a centre tap then opens the minigame. The
 * second test checks that finishing the last level returns to the menu with the level reset.
 */
package com.galtara.candyshop;

import static org.junit.Assert.*;

import com.galtara.candyshop.helper.Globals;
import com.galtara.candyshop.helper.HiddenObject;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import testkit.Harness;

public class HiddenScreenTest {
    @Test
    public void tenListedObjectsAreFoundOnceEachThenTheMinigameOpens() {
        JalneTorGame game = Play.start(0);
        HiddenScreen level = Play.openLevel(game);
        List<HiddenObject> all = level.hiddenObjects, listed = all.subList(0, 10);
        assertEquals(13, all.size());
        assertEquals(10, new HashSet<>(listed).size());
        for (int i = 0; i < all.size(); i++) {
            // Exactly the first ten are real picks and the three after them are distractions.
            assertEquals(i >= 10, all.get(i).isDistraction());
            // Slots start at x 25 and are 95 apart, so the tenth listed object sits at 880.
            if (i < 10) assertEquals(25 + 95 * i, listed.get(i).getContainerX(), 0);
        }
        int sounds = Harness.played.size();
        Harness.tapOn(game, all.get(12).getRectangle());
        // A tap on a distraction must not add any sound.
        assertEquals(sounds, Harness.played.size());

        HiddenObject first = listed.get(0);
        Harness.tapOn(game, first.getRectangle());
        assertEquals("sounds/coin.mp3", Harness.played.get(sounds));
        Harness.frames(game, 61);
        // The fly-in tween ends at the first container slot, 25 by 25.
        assertEquals(25, first.getSprite().getX(), 0);
        assertEquals(25, first.getSprite().getY(), 0);
        assertFalse(first.isAlive());
        // With the first object gone, the second shifts left into the first slot.
        assertEquals(25, listed.get(1).getContainerX(), 0);
        // A second tap on a found object plays nothing and leaves the count at one.
        Harness.tapOn(game, first.getRectangle());
        assertEquals(sounds + 1, Harness.played.size());
        assertEquals(1, level.totalFound);

        // A recording font lets the test read the text drawn on the finish panel.
        Assets.font = Harness.recordingFont();
        Play.findAll(game, level);
        assertEquals(10, level.totalFound);
        assertTrue(level.isFinished);
        assertTrue(Harness.texts.contains("Level 1"));
        assertTrue(Harness.texts.contains("Completed!"));
        // The screen centre lies inside the finish panel's tap area, so this advances to the
        // minigame at level 1.
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MinigameScreen);
        assertEquals(1, Globals.level);
    }

    @Test
    public void theTenthLevelLeadsBackToTheMenuAtLevelZero() {
        // Level index 9 is the last one, so finishing it wraps to zero.
        JalneTorGame game = Play.start(9);
        Play.findAll(game, Play.openLevel(game));
        Harness.frame(game);
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(0, Globals.level);
    }
}
