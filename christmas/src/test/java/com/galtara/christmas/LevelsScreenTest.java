/*
 * Checks that the picker's arrows step through the twelve days and stop at both ends, that
 * Globals.level follows the shown day, and that a centre tap opens that level.
 */
package com.galtara.christmas;

import static org.junit.Assert.*;

import com.galtara.christmas.helper.Globals;

import org.junit.Test;

import testkit.Harness;

public class LevelsScreenTest {
    /**
     * Taps at the given x on the arrows' row, then waits 61 frames for the slide to finish.
     */
    static void press(JalneTorGame game, int screenX) {
        Harness.tap(game, screenX, 320);
        Harness.frames(game, 61);
    }

    @Test
    public void arrowsSlideDaysAndCentreOpensLevel() {
        Harness.start(Globals.width, Globals.height);
        Globals.level = 10;
        JalneTorGame game = new JalneTorGame();
        game.create();
        Harness.frame(game);
        Harness.tap(game, 480, 400);
        Harness.frame(game);
        LevelsScreen levels = (LevelsScreen) game.getScreen();
        assertEquals(10, levels.slideCurrent);
        press(game, 900);
        // From day 10, two right presses stop at 11, with that slide at x 180.
        press(game, 900);
        assertEquals(11, levels.slideCurrent);
        assertEquals(11, Globals.level);
        assertEquals(180, levels.slides[11].getX(), 0.01);
        for (int i = 0; i < 12; i++) {
            press(game, 60);
        }
        assertEquals(0, levels.slideCurrent);
        assertEquals(0, Globals.level);
        press(game, 900);
        assertEquals(1, Globals.level);
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof HiddenScreen);
        assertEquals(1, Globals.level);
    }
}
