package com.galtara.candyshop;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.galtara.candyshop.helper.Globals;
import com.galtara.candyshop.helper.HiddenObject;
import testkit.Harness;

/** Test helper: starts the game headless and plays the steps the tests share. */
final class Play {
    static JalneTorGame start(int level) {
        Harness.start(Globals.width, Globals.height);
        Gdx.app.setLogLevel(Application.LOG_NONE);
        Globals.level = level;
        JalneTorGame game = new JalneTorGame();
        game.create();
        Harness.frame(game);
        return game;
    }

    /** Play on the menu, then the picker's centre, a frame after each opens (its camera updates in draw). */
    static HiddenScreen openLevel(JalneTorGame game) {
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        Harness.tap(game, 480, 320);
        Harness.frame(game);
        return (HiddenScreen) game.getScreen();
    }

    static void findAll(JalneTorGame game, HiddenScreen level) {
        for (HiddenObject h : level.hiddenObjects.subList(0, 10)) {
            Harness.tapOn(game, h.getRectangle());
            Harness.frames(game, 61);
        }
    }
}
