/*
 * Game entry that creates the shared batch and loads Assets before opening the main menu, which
 * plays the music during construction.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class JalneTorGame extends Game {
    public SpriteBatch batcher;

    @Override
    public void create() {
        batcher = new SpriteBatch();
        Assets.load();
        setScreen(new MainMenuScreen(this));
    }
}
