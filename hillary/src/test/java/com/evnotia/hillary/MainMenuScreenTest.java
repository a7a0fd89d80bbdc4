/*
 * Checks the menu's theme music, its two buttons, and the back key, which asks the ActionResolver
 * for promotions.
 */
package com.evnotia.hillary;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import testkit.Harness;

public class MainMenuScreenTest {
    @Test
    public void menuOpensTheScreensAndAsksForPromotionsOncePerPress() {
        TestGame t = new TestGame();
        assertEquals(Arrays.asList("sounds/theme.mp3"), Harness.played);
        assertTrue(Assets.music.isPlaying());
        // Holding back across many frames counts as one press, giving one promotions call.
        Harness.holdBack(t.game, 31);
        assertEquals(Arrays.asList("promotions"), t.calls);
        Harness.frames(t.game, 5);
        Harness.holdBack(t.game, 1);
        // After a release, a new back press asks again.
        assertEquals(2, t.calls.size());

        Harness.tap(t.game, 20, 730);
        assertTrue(t.game.getScreen() instanceof SoundScreen);
        assertEquals("sounds/click.mp3", TestGame.lastPlayed());
        // The back that leaves the sound screen adds no promotions call, as the count of 2 below
        // shows.
        Harness.holdBack(t.game, 1);
        assertTrue(t.game.getScreen() instanceof MainMenuScreen);
        assertTrue(Assets.music.isPlaying());
        Harness.frame(t.game);
        Harness.tap(t.game, 320, 730);
        assertTrue(t.game.getScreen() instanceof FaceScreen);
        assertEquals("sounds/click.mp3", TestGame.lastPlayed());
        assertEquals(2, t.calls.size());
    }

    @Test
    public void visitsFreeWhatTheyLoadAndBackHeldIntoTheMenuIsNoNewPress() {
        TestGame t = new TestGame();
        int[] held = new int[2];
        for (int i = 0; i < 2; i++) {
            Harness.tap(t.game, 20, 730);
            Harness.holdBack(t.game, 3);
            Harness.tap(t.game, 320, 730);
            Harness.holdBack(t.game, 3);
            assertTrue(t.game.getScreen() instanceof MainMenuScreen);
            // Number of live GL objects after each round; equal counts mean the two visits free
            // what they load.
            held[i] = Harness.glObjects();
        }
        assertEquals(held[0], held[1]);
        // Back holds that carry into the menu never count as a menu press, and opening the screens
        // calls no hook.
        assertTrue(t.calls.isEmpty());
    }
}
