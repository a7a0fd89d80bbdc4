/*
 * Builds the Android launcher activity through create, start and resume under Robolectric. It
 * checks that the game is a JalneTorGame holding the launcher as its ActionResolver, laid out
 * under the ad banner in the same parent.
 */
package com.evnotia.ownagepranks.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.evnotia.ownagepranks.JalneTorGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startRunsTheGameBelowTheBanner() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).create().start().resume().get();
        JalneTorGame game = (JalneTorGame) launcher.getApplicationListener();
        assertSame(launcher, game.actionResolver);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) launcher.gameView.getLayoutParams();
        // The BELOW rule stores the anchor view's id, so matching the banner's id places the game
        // view beneath it.
        assertEquals(launcher.adView.getId(), params.getRules()[RelativeLayout.BELOW]);
        assertTrue(launcher.adView.getParent() == launcher.gameView.getParent());
    }
}
