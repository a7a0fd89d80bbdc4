/*
 * Drives the game headlessly through a harness on a 960 by 640 window. Each test taps world points
 * to move from the main menu to the level picker, then into a hidden-object level or the chest
 * minigame. It checks which screen is active, counters, sprite state and the sound paths recorded
 * in Harness.played. Globals.level is static and shared across tests, so every test sets it again
 * through start.
 */
package com.jalnetor.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.game.gameobjects.TreasureChest;
import com.jalnetor.game.helper.Globals;
import com.jalnetor.game.helper.HiddenObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import testkit.Harness;

public class JalneTorGameTest {
    static final String COIN = "sounds/coin.mp3", WRONG = "sounds/wrong.mp3";

    /**
     * Globals.level is set before create, so the picker built later opens on that level's slide,
     * as the picker test shows with level 1.
     */
    static JalneTorGame start(int level) {
        Globals.level = level;
        Harness.start(960, 640);
        JalneTorGame game = new JalneTorGame();
        game.create();
        return game;
    }

    /**
     * One rendered frame comes before every tap, so consecutive taps always land on separate
     * frames.
     */
    static void tap(JalneTorGame game, float x, float y) {
        Harness.frame(game);
        Harness.tapWorld(game, x, y);
    }

    /**
     * Taps the centre of the object's rectangle; a 64 by 64 box at 300,300 gets tapped at 332,332.
     */
    static void tap(JalneTorGame game, HiddenObject h) {
        Rectangle r = h.getRectangle();
        tap(game, r.x + r.width / 2, r.y + r.height / 2);
    }

    /**
     * The tap at 480,185 opens the picker and the tap at 480,320 opens the current level. One more
     * frame must pass before the screen can be cast to HiddenScreen.
     */
    static HiddenScreen openLevel(int level) {
        JalneTorGame game = start(level);
        tap(game, 480, 185);
        tap(game, 480, 320);
        Harness.frame(game);
        return (HiddenScreen) game.getScreen();
    }

    /**
     * Keeps list order and drops distractions, leaving the objects the level counts in
     * totalObjects.
     */
    static List<HiddenObject> listed(HiddenScreen hs) {
        List<HiddenObject> list = new ArrayList<>();
        for (HiddenObject h : hs.hiddenObjects) if (!h.isDistraction()) list.add(h);
        return list;
    }

    /**
     * 65 frames is the wait after which the tests see a found object no longer alive and sitting
     * in its slot.
     */
    static void findAll(HiddenScreen hs) {
        for (HiddenObject h : listed(hs)) {
            tap(hs.game, h);
            Harness.frames(hs.game, 65);
        }
    }

    @Test
    public void mainMenuPlaysThemeAndOpensThePicker() {
        // A tap at 480,500 neither changes the screen nor plays the coin sound; only the button at
        // 480,185 does both.
        JalneTorGame game = start(0);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertTrue(Assets.music.isPlaying());
        tap(game, 480, 500);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertFalse(Harness.played.contains(COIN));
        tap(game, 480, 185);
        assertTrue(Harness.played.contains(COIN));
        assertTrue(game.getScreen() instanceof LevelsScreen);
    }

    @Test
    public void levelPickerSlidesAndOpensALevel() {
        // Starting on slide 1, three left taps stop at 0 and twelve right taps stop at 9, so both
        // ends clamp and Globals.level follows the slide.
        JalneTorGame game = start(1);
        tap(game, 480, 185);
        LevelsScreen ls = (LevelsScreen) game.getScreen();
        assertEquals(1, ls.slideCurrent);
        for (int i = 0; i < 3; i++) tap(game, 60, 320);
        assertEquals(0, ls.slideCurrent);
        assertEquals(0, Globals.level);
        for (int i = 0; i < 12; i++) tap(game, 900, 320);
        assertEquals(9, ls.slideCurrent);
        assertEquals(9, Globals.level);
        Harness.frames(game, 65);
        assertEquals(180, ls.slides[9].getX(), 0.01);
        tap(game, 480, 600);
        assertTrue(game.getScreen() instanceof HiddenScreen);
        assertEquals(9, Globals.level);
    }

    @Test
    public void hiddenObjectLevelCollectsListedObjectsAndEndsTheGameAfterTheTenth() {
        // Listed containers sit 95 apart starting at x 25, so the third one is at 25 + 95 * 2 =
        // 215.
        HiddenScreen hs = openLevel(9);
        JalneTorGame game = hs.game;
        List<HiddenObject> listed = listed(hs);
        assertEquals(listed.size(), hs.totalObjects);
        assertTrue(listed.size() > 1 && listed.size() < hs.hiddenObjects.size());
        for (int i = 0; i < listed.size(); i++) assertEquals(25 + 95 * i, listed.get(i).getContainerX(), 0);
        // The 90 and 50 arguments must come out as sprite rotation 90 and alpha 0.5. The
        // overridden batch records vertices so the test can check that the rotated sprite was
        // drawn.
        HiddenObject turned = new HiddenObject(listed.get(0).getTexture(), 300, 300, 64, 64, 90, 50, true);
        hs.hiddenObjects.add(turned);
        List<float[]> drawn = new ArrayList<>();
        hs.batch = new SpriteBatch() {
            @Override
            public void draw(Texture texture, float[] vertices, int offset, int count) {
                drawn.add(vertices.clone());
                super.draw(texture, vertices, offset, count);
            }
        };
        Harness.frame(game);
        assertEquals(90, turned.getSprite().getRotation(), 0);
        assertEquals(0.5f, turned.getSprite().getColor().a, 0.01f);
        assertTrue(drawn.stream().anyMatch(v -> Arrays.equals(v, turned.getSprite().getVertices())));
        Harness.played.clear();
        // Tapping a distraction must not raise totalFound or play the coin sound, and its
        // container x stays 0.
        for (HiddenObject h : hs.hiddenObjects) {
            if (h.isDistraction()) {
                tap(game, h);
                assertEquals(0f, h.getContainerX(), 0);
            }
        }
        assertEquals(0, hs.totalFound);
        assertFalse(Harness.played.contains(COIN));

        HiddenObject first = listed.get(0);
        // A double tap counts once. After 65 frames the object is dead at x 25, the next listed
        // object takes slot 25, and further taps on it are ignored.
        tap(game, first);
        tap(game, first);
        assertEquals(1, hs.totalFound);
        assertTrue(Harness.played.contains(COIN));
        Harness.frames(game, 65);
        assertFalse(first.isAlive());
        assertEquals(25, first.getX(), 0.5);
        assertEquals(25, listed.get(1).getContainerX(), 0);
        tap(game, first);
        assertEquals(1, hs.totalFound);
        assertFalse(hs.isFinished);

        // The recording font captures drawn strings. Level index 9 shows as "Level 10", and after
        // it ends the picker wraps back to slide 0.
        Assets.font = Harness.recordingFont();
        findAll(hs);
        assertTrue(hs.isFinished);
        assertTrue(Harness.texts.contains("Level 10") && Harness.texts.contains("Completed!"));
        tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        tap(game, 480, 185);
        Harness.frame(game);
        assertEquals(0, ((LevelsScreen) game.getScreen()).slideCurrent);
    }

    @Test
    public void minigameOpensOneChestThenReturnsToThePicker() {
        // Finishing level 0 opens the minigame and advances Globals.level to 1. Only the first
        // chest tapped opens, playing the coin sound for treasure type 2 and the wrong sound
        // otherwise. The screen stays for 147 frames and returns to slide 1 on the next.
        HiddenScreen hs = openLevel(0);
        JalneTorGame game = hs.game;
        findAll(hs);
        tap(game, 480, 320);
        assertEquals(1, Globals.level);
        MinigameScreen ms = (MinigameScreen) game.getScreen();
        int n = ms.chests.length;
        assertTrue(n == 3 || n == 6 || n == 9);
        TreasureChest chest = ms.chests[0], other = ms.chests[1];
        Harness.played.clear();
        tap(game, chest.getX() + 100, chest.getY() + 50);
        assertTrue(chest.isOpen());
        assertEquals(List.of(chest.getTreasureType() == 2 ? COIN : WRONG), Harness.played);
        tap(game, other.getX() + 100, other.getY() + 50);
        assertFalse(other.isOpen());
        assertEquals(1, Harness.played.size());
        Harness.frames(game, 147);
        assertSame(ms, game.getScreen());
        Harness.frame(game);
        assertEquals(1, ((LevelsScreen) game.getScreen()).slideCurrent);
    }

    @Test
    public void aSecondRoundHoldsNoMoreGlObjectsThanTheFirst() {
        JalneTorGame game = openLevel(0).game;
        int[] held = new int[2];
        for (int round = 0; round < 2; round++) {
            findAll((HiddenScreen) game.getScreen());
            tap(game, 480, 320);
            tap(game, 240, 100);
            Harness.frames(game, 152);
            assertTrue(game.getScreen() instanceof LevelsScreen);
            held[round] = Harness.glObjects();
            tap(game, 480, 320);
        }
        assertEquals(held[0], held[1]);
    }
}
