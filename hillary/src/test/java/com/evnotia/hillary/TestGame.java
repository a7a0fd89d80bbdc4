package com.evnotia.hillary;

import com.evnotia.hillary.helper.ActionResolver;
import com.evnotia.hillary.helper.Globals;
import java.util.ArrayList;
import java.util.List;
import testkit.Harness;

/** Test helper: the game as the launchers create it, with an ActionResolver that records its calls. */
class TestGame implements ActionResolver {
    final List<String> calls = new ArrayList<>();
    final JalneTorGame game = new JalneTorGame(this);

    TestGame() {
        Harness.start(Globals.width, Globals.height);
        game.create();
        Harness.frame(game);
    }

    static String lastPlayed() {
        return Harness.played.get(Harness.played.size() - 1);
    }

    public void getPromotions() { calls.add("promotions"); }
    public void showAndLoadInterstitial(boolean show) { calls.add("interstitial " + show); }
}
