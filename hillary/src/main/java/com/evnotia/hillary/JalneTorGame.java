/*
 * Root game object that holds the SpriteBatch all screens draw with and the platform
 * ActionResolver. create loads Assets before opening MainMenuScreen, which plays Assets.music.
 */
package com.evnotia.hillary;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evnotia.hillary.helper.ActionResolver;

public class JalneTorGame extends Game {
    public SpriteBatch batcher;
    public ActionResolver actionResolver;

    public JalneTorGame(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        batcher = new SpriteBatch();
        Assets.load();
        setScreen(new MainMenuScreen(this));
    }
}
