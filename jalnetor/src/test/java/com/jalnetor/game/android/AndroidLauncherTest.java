/*
 * Under Robolectric, takes the launcher activity through create, start and resume and checks that
 * its application listener is a JalneTorGame.
 */
package com.jalnetor.game.android;

import static org.junit.Assert.assertTrue;

import com.jalnetor.game.JalneTorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startRunsTheGame() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().start().resume().get();
        assertTrue(launcher.getApplicationListener() instanceof JalneTorGame);
    }
}
