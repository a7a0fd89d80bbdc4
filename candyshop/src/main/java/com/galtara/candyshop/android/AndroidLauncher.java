/*
 * Android entry point: when the activity is created, it starts JalneTorGame with a default backend
 * configuration.
 */
package com.galtara.candyshop.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.galtara.candyshop.JalneTorGame;

public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize(new JalneTorGame(), new AndroidApplicationConfiguration());
    }
}
