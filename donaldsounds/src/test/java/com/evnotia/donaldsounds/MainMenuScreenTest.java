/*
 * Covers the main menu. Music plays at start, and a tap at (20, 20) opens the sound board while
 * one at (320, 740) opens the face screen, each with a click. Pressing back asks for promotions
 * once per press. Visiting both screens twice must leave the GL object count unchanged and request
 * no promotions.
 */
package com.evnotia.donaldsounds;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;

import testkit.Harness;

public class MainMenuScreenTest {
    @Test
    public void tapsOpenTheBoardOrTheFaceAndBackAsksForPromotions() {
        Calls calls = new Calls();
        JalneTorGame game = calls.start();
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertTrue(Assets.music.isPlaying());
        Harness.frame(game);
        Harness.tap(game, 20, 20);
        assertTrue(game.getScreen() instanceof SoundScreen);
        assertEquals(Arrays.asList("sounds/theme.mp3", "sounds/click.mp3"), Harness.played);

        game = calls.start();
        Harness.frames(game, 100);
        Harness.tap(game, 320, 740);
        assertTrue(game.getScreen() instanceof FaceScreen);
        assertEquals("sounds/click.mp3", Harness.played.get(1));

        game = calls.start();
        // Back held for 30 frames counts as one press; after 5 frames without it, a new press asks
        // again.
        Harness.holdBack(game, 30);
        assertEquals(1, calls.promotions);
        Harness.frames(game, 5);
        Harness.holdBack(game, 1);
        assertEquals(2, calls.promotions);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
    }

    @Test
    public void visitsFreeWhatTheyLoadAndBackHeldIntoTheMenuIsNoNewPress() {
        Calls calls = new Calls();
        JalneTorGame game = calls.start();
        int[] held = new int[2];
        for (int i = 0; i < 2; i++) {
            Harness.tap(game, 20, 20);
            // Back still held as each screen returns to the menu must not count as a new press
            // there.
            Harness.holdBack(game, 3);
            Harness.tap(game, 320, 740);
            Harness.holdBack(game, 3);
            assertTrue(game.getScreen() instanceof MainMenuScreen);
            held[i] = Harness.glObjects();
        }
        assertEquals(held[0], held[1]);
        assertEquals(0, calls.promotions);
    }
}
