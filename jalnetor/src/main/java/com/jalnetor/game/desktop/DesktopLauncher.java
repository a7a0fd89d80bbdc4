/*
 * Desktop entry point that opens a window sized to the width and height the screens' cameras use,
 * and caps the frame rate at 60 while the window is in the foreground.
 */
package com.jalnetor.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.jalnetor.game.JalneTorGame;
import com.jalnetor.game.helper.Globals;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(Globals.width, Globals.height);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new JalneTorGame(), config);
    }
}
