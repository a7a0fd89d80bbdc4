/*
 * Checks that the title screen starts the theme and snow, ignores a tap outside its play area, and
 * opens the level picker on a tap inside it.
 */
package com.galtara.christmas;

import static org.junit.Assert.*;

import com.galtara.christmas.helper.Globals;

import java.util.Arrays;

import org.junit.Test;

import testkit.Harness;

public class MainMenuScreenTest {
    @Test
    public void tapInPlayAreaOpensLevelPicker() {
        Harness.start(Globals.width, Globals.height);
        Globals.level = 0;
        JalneTorGame game = new JalneTorGame();
        game.create();
        Harness.frame(game);
        MainMenuScreen menu = (MainMenuScreen) game.getScreen();
        assertTrue(Assets.music.isPlaying());
        assertNotNull(menu.snowEffect);
        Harness.tap(game, 480, 100);
        assertSame(menu, game.getScreen());
        Harness.tap(game, 480, 400);
        assertTrue(game.getScreen() instanceof LevelsScreen);
        // The theme is recorded again once the level picker is open.
        assertEquals(Arrays.asList("sounds/theme.mp3", "sounds/coin.mp3", "sounds/theme.mp3"), Harness.played);
    }
}
