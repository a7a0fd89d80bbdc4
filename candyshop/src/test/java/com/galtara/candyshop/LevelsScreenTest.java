/*
 * Walks the level picker from level 8. It checks the slide positions after each animated move,
 * that both ends hold their place, and that a tap in the centre column opens the hidden-object
 * screen for the shown level.
 */
package com.galtara.candyshop;

import static org.junit.Assert.*;

import com.galtara.candyshop.helper.Globals;
import org.junit.Test;
import testkit.Harness;

public class LevelsScreenTest {
    @Test
    public void pickerOpensOnTheLevelSlidesBetweenTheEndsAndOpensTheCentreLevel() {
        JalneTorGame game = Play.start(8);
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        LevelsScreen picker = (LevelsScreen) game.getScreen();
        assertEquals(8, picker.slideCurrent);

        Harness.tap(game, 890, 320);
        Harness.frames(game, 61);
        assertEquals(9, picker.slideCurrent);
        assertEquals(9, Globals.level);
        // The new slide comes to rest centred at (960 - 600) / 2 = 180, and the old one stops at
        // -700, off the left edge.
        assertEquals(180, picker.slides[9].getX(), 0);
        assertEquals(-700, picker.slides[8].getX(), 0);
        // At the last slide, a right tap changes neither the slide nor the level.
        Harness.tap(game, 890, 320);
        assertEquals(9, picker.slideCurrent);
        assertEquals(9, Globals.level);

        // Ten left taps are more than the nine needed, so the extra taps stop at slide 0.
        for (int i = 0; i < 10; i++) {
            Harness.tap(game, 70, 320);
            Harness.frames(game, 61);
        }
        assertEquals(0, picker.slideCurrent);
        assertEquals(0, Globals.level);
        assertEquals(180, picker.slides[0].getX(), 0);
        // The slide last passed ends 100 past the right edge, at 960 + 100 = 1060.
        assertEquals(1060, picker.slides[1].getX(), 0);

        Harness.tap(game, 890, 320);
        Harness.frames(game, 61);
        // The point 700, 100 lies in the centre column below the slide, so it still opens the
        // shown level.
        Harness.tap(game, 700, 100);
        assertTrue(game.getScreen() instanceof HiddenScreen);
        assertEquals(1, Globals.level);
    }
}
