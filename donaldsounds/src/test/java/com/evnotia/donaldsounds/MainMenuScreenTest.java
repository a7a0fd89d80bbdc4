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
        Harness.holdBack(game, 30);
        assertEquals(1, calls.promotions);
        Harness.frames(game, 5);
        Harness.holdBack(game, 1);
        assertEquals(2, calls.promotions);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
    }
}
