/*
 * Starts the game in a desktop window sized to the shared Globals world at 60 frames per second,
 * and hands itself to the game as its ActionResolver. Its two hooks only write a log line, so on
 * desktop no promotions or interstitials appear.
 */
package com.evnotia.ownagepranks.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.evnotia.ownagepranks.JalneTorGame;
import com.evnotia.ownagepranks.helper.ActionResolver;
import com.evnotia.ownagepranks.helper.Globals;

public class DesktopLauncher implements ActionResolver {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Globals.width, Globals.height);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new JalneTorGame(new DesktopLauncher()), config);
    }

    @Override
    public void getPromotions() {
        Gdx.app.log("DesktopLauncher", "getPromotions()");
    }

    /**
     * The skip flag is only logged, and nothing is shown either way.
     */
    @Override
    public void showAndLoadInterstitial(boolean skip) {
        Gdx.app.log("DesktopLauncher", "showAndLoadInterstitial(" + skip + ")");
    }
}
