package com.galtara.christmas;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Rectangle;
import com.galtara.christmas.helper.Globals;
import com.galtara.christmas.helper.HiddenObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import testkit.Harness;

public class HiddenScreenTest {
    static JalneTorGame openLevel(int level) {
        Harness.start(Globals.width, Globals.height);
        Globals.level = level;
        JalneTorGame game = new JalneTorGame();
        game.create();
        Harness.frame(game);
        Harness.tap(game, 480, 400);
        Harness.frame(game);
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        return game;
    }

    static List<HiddenObject> listed(HiddenScreen screen) {
        List<HiddenObject> list = new ArrayList<>();
        for (HiddenObject h : screen.hiddenObjects) {
            if (h.isAlive() && !h.isDistraction()) list.add(h);
        }
        return list;
    }

    static void tap(JalneTorGame game, HiddenObject h) {
        Rectangle r = h.getRectangle();
        Harness.tap(game, r.x + r.width / 2, Globals.height - r.y - r.height / 2);
    }

    @Test
    public void everyLevelListsTenAndSnowsButTheNinthAndEleventh() {
        for (int level = 0; level < 12; level++) {
            HiddenScreen screen = (HiddenScreen) openLevel(level).getScreen();
            assertEquals(level == 8 || level == 10, screen.snowEffect == null);
            List<HiddenObject> listed = listed(screen);
            assertEquals(10, listed.size());
            for (int i = 0; i < 10; i++) assertEquals(25 + 95 * i, listed.get(i).getContainerX(), 0);
        }
    }

    @Test
    public void findingAllTenFinishesAndOpensMinigame() {
        JalneTorGame game = openLevel(0);
        HiddenScreen screen = (HiddenScreen) game.getScreen();
        List<String> drawn = new ArrayList<>();
        Assets.font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false) {
            public GlyphLayout draw(Batch b, CharSequence s, float x, float y, float w, int a, boolean wrap) {
                drawn.add(s.toString());
                return super.draw(b, s, x, y, w, a, wrap);
            }
        };
        List<HiddenObject> listed = listed(screen);
        Harness.played.clear();
        for (HiddenObject h : screen.hiddenObjects) {
            if (h.isDistraction()) tap(game, h);
        }
        assertTrue(Harness.played.isEmpty());
        HiddenObject first = listed.get(0);
        tap(game, first);
        tap(game, first);
        assertEquals(1, screen.totalFound);
        assertEquals("sounds/coin.mp3", Harness.played.get(0));
        Harness.frames(game, 61);
        assertFalse(first.isAlive());
        assertEquals(25, first.getSprite().getX(), 0.01);
        assertEquals(25, listed.get(1).getContainerX(), 0);
        tap(game, first);
        assertEquals(1, screen.totalFound);
        assertEquals(2, Harness.played.size());
        for (HiddenObject h : listed.subList(1, 10)) tap(game, h);
        Harness.frames(game, 61);
        assertTrue(screen.isFinished);
        Harness.frame(game);
        assertTrue(drawn.contains("Level 1") && drawn.contains("Completed!"));
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MinigameScreen);
        assertEquals(1, Globals.level);
    }

    @Test
    public void finishingTheTwelfthReturnsToMenu() {
        JalneTorGame game = openLevel(11);
        for (HiddenObject h : listed((HiddenScreen) game.getScreen())) tap(game, h);
        Harness.frames(game, 61);
        Harness.tap(game, 480, 320);
        assertTrue(game.getScreen() instanceof MainMenuScreen);
        assertEquals(0, Globals.level);
    }
}
