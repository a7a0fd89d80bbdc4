/*
 * Drives the whole game with taps in world coordinates and counted frames, covering the main menu,
 * the level picker, a hidden-object level, the chest minigame and GL object counts across repeated
 * rounds.
 */
package com.galtara.thanksgiving;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.galtara.thanksgiving.helper.Globals;
import com.galtara.thanksgiving.helper.HiddenObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import testkit.Harness;

public class GameTest {
    JalneTorGame game;

    @Before
    public void start() {
        // Globals.level is static, survives between tests and is changed by several of them, so it
        // is reset before each new game is built.
        Globals.level = 0;
        Harness.start(Globals.width, Globals.height);
        game = new JalneTorGame();
        game.create();
        Harness.frame(game);
    }

    /** A tap at a world point. A screen sets its camera in its first draw, so each new screen gets a frame first. */
    void tap(float x, float y) {
        Harness.tapWorld(game, x, y);
    }

    /** Menu to picker to the level at Globals.level; returns it after one frame. */
    HiddenScreen openLevel() {
        // The tap at 480,185 opens the picker from the menu, and the tap at 480,320 on the
        // picker's centre opens the level at Globals.level.
        tap(480, 185);
        Harness.frame(game);
        tap(480, 320);
        Harness.frame(game);
        return (HiddenScreen) game.getScreen();
    }

    void find(HiddenScreen h) {
        for (HiddenObject o : h.hiddenObjects) {
            if (o.isAlive() && !o.isDistraction()) Harness.tapOn(game, o.getRectangle());
        }
        // The level test expects a tapped target to be no longer alive after these 62 frames.
        Harness.frames(game, 62);
    }

    @Test
    public void mainMenuOpensThePickerFromThePlayArea() {
        assertTrue(Assets.music.isPlaying());
        assertEquals(List.of("sounds/theme.mp3"), Harness.played);
        // A tap at 480,500 hits nothing: the menu stays and no sound is added after the theme.
        tap(480, 500);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(1, Harness.played.size());
        tap(480, 185);
        assertEquals("sounds/coin.mp3", Harness.played.get(1));
        assertTrue(game.getScreen() instanceof LevelsScreen);
    }

    void assertSlide(LevelsScreen s, int level) {
        assertEquals(level, s.slideCurrent);
        assertEquals(level, Globals.level);
    }

    @Test
    public void pickerSlidesBetweenLevelsAndOpensTheCentredOne() {
        Globals.level = 8;
        tap(480, 185);
        LevelsScreen s = (LevelsScreen) game.getScreen();
        assertSlide(s, 8);
        Harness.frame(game);
        // Taps at 880 step right and taps at 80 step left. At index 9 a further right step is
        // ignored, and ten left steps from 9 stop at 0.
        tap(880, 320);
        assertSlide(s, 9);
        tap(880, 320);
        assertSlide(s, 9);
        for (int i = 0; i < 10; i++) tap(80, 320);
        assertSlide(s, 0);
        tap(880, 320);
        assertSlide(s, 1);
        // After 61 frames, the centre tap opens the level of the centred slide, leaving
        // Globals.level at 1.
        Harness.frames(game, 61);
        tap(480, 320);
        assertTrue(game.getScreen() instanceof HiddenScreen);
        assertEquals(1, Globals.level);
    }

    @Test
    public void tenthLevelCountsItsObjectsAndReturnsToTheFirst() {
        Assets.font = Harness.recordingFont();
        Globals.level = 9;
        HiddenScreen h = openLevel();
        JsonValue objects = new JsonReader().parse(Gdx.files.internal("json/level10.json")).get("objects");
        assertEquals(objects.size, h.hiddenObjects.size());
        List<HiddenObject> targets = new ArrayList<>();
        for (int i = 0; i < objects.size; i++) {
            HiddenObject o = h.hiddenObjects.get(i);
            assertEquals(objects.get(i).getBoolean("distraction"), o.isDistraction());
            // Targets take slots from x 25 in steps of 95, in file order: the third target sits at
            // 25 + 95 * 2 = 215. Distractions stay at 0.
            assertEquals(o.isDistraction() ? 0 : 25 + 95 * targets.size(), o.getContainerX(), 0);
            if (!o.isDistraction()) targets.add(o);
        }
        assertEquals(targets.size(), h.totalObjects);
        HiddenObject turned = new HiddenObject(targets.get(0).getTexture(), 300, 300, 80, 80, 90, 50, true);
        h.hiddenObjects.add(turned);
        List<float[]> drawn = new ArrayList<>();
        // The batch is replaced by one that records each vertex array, so the turned sprite's
        // vertices can be found among the draws.
        h.batch = new SpriteBatch() {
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
        Rectangle r = targets.get(0).getRectangle();
        tap(r.x + 40, r.y + 40);
        assertEquals(List.of("sounds/coin.mp3"), Harness.played);
        // A second tap on the same target must not count again: totalFound stays 1.
        tap(r.x + 40, r.y + 40);
        assertEquals(1, h.totalFound);
        Harness.frames(game, 62);
        assertFalse(targets.get(0).isAlive());
        // Once the first target is gone, the next one moves into the first slot at x 25.
        assertEquals(25, targets.get(1).getContainerX(), 0);
        assertFalse(h.isFinished);
        find(h);
        assertTrue(h.isFinished);
        assertEquals(h.totalObjects, h.totalFound);
        for (HiddenObject o : h.hiddenObjects) assertEquals(o.isDistraction(), o.isAlive());
        assertTrue(Harness.texts.containsAll(List.of("Level 10", "Completed!")));
        // Finishing the tenth level sends the centre tap to the main menu and resets Globals.level
        // to 0, so the picker then opens on slide 0.
        tap(480, 320);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(0, Globals.level);
        Harness.frame(game);
        tap(480, 185);
        Harness.frame(game);
        assertEquals(0, ((LevelsScreen) game.getScreen()).slideCurrent);
    }

    @Test
    public void minigameOpensOneChestThenThePicker() {
        find(openLevel());
        tap(480, 320);
        assertEquals(1, Globals.level);
        MinigameScreen m = (MinigameScreen) game.getScreen();
        // The chest count is random, so the test uses chest 0, which exists in every layout.
        assertTrue(Arrays.asList(3, 6, 9).contains(m.chests.length));
        Harness.frame(game);
        Harness.played.clear();
        boolean gold = m.chests[0].getTreasureType() == 2;
        tap(240, 100);
        assertTrue(m.chests[0].isOpen());
        assertEquals(List.of(gold ? "sounds/coin.mp3" : "sounds/wrong.mp3"), Harness.played);
        // This tap falls on chest 1, but taps are ignored once a chest is open, so chest 1 stays
        // shut and plays no sound.
        tap(480, 100);
        assertFalse(m.chests[1].isOpen());
        assertEquals(1, Harness.played.size());
        // count starts at 150 and needs 151 decrements to go below zero. The screen must still
        // show after these 148 frames and change on the next.
        Harness.frames(game, 148);
        assertSame(m, game.getScreen());
        Harness.frame(game);
        assertTrue(game.getScreen() instanceof LevelsScreen);
    }

    @Test
    public void aSecondRoundHoldsNoMoreGlObjectsThanTheFirst() {
        openLevel();
        int[] held = new int[2];
        for (int round = 0; round < 2; round++) {
            find((HiddenScreen) game.getScreen());
            tap(480, 320);
            Harness.frame(game);
            tap(240, 100);
            // 152 frames run past the 151-frame countdown, so the picker is showing before the GL
            // objects are counted.
            Harness.frames(game, 152);
            assertTrue(game.getScreen() instanceof LevelsScreen);
            held[round] = Harness.glObjects();
            tap(480, 320);
            Harness.frame(game);
        }
        // Equal counts show that the second round ends holding no more GL objects than the first.
        assertEquals(held[0], held[1]);
    }
}
