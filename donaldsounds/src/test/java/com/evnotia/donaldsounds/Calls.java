package com.evnotia.donaldsounds;

import com.evnotia.donaldsounds.helper.ActionResolver;

import java.util.ArrayList;
import java.util.List;

import testkit.Harness;

/** Test helper: records the ActionResolver calls and starts the game as the launchers do. */
class Calls implements ActionResolver {
    final List<Boolean> ads = new ArrayList<>();
    int promotions;

    public void showAndLoadInterstitial(boolean skip) { ads.add(skip); }
    public void getPromotions() { promotions++; }

    JalneTorGame start() {
        Harness.start(640, 960);
        JalneTorGame game = new JalneTorGame(this);
        game.create();
        return game;
    }
}
