/*
 * Runs the Android launcher against a local settings server that is started before each test and
 * stopped after it. The tests check what the launcher takes from the server: the interstitial
 * rate, and a promotion list shown in a dialog. Each promotion image opens a store page, and the
 * dialog's positive button closes the app. They also check how often ads are loaded and shown. A
 * last test stops the server first, to confirm that the defaults stay and that a request with no
 * reply yields null.
 */
package com.evnotia.donaldsounds.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testkit.SettingsRun.field;
import static testkit.SettingsRun.picture;
import static testkit.SettingsRun.settle;

import android.app.AlertDialog;
import android.content.Intent;

import com.evnotia.donaldsounds.android.helper.GaltaraRequestAsync;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import stubs.SettingsServer;
import testkit.SettingsRun;
import testkit.SettingsRun.RecordingAd;

/** The launcher's settings, promotions and interstitials against the settings server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsServer server;
    private AndroidLauncher launcher;

    @Before
    public void startServer() throws Exception {
        server = SettingsRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Each test launches its own activity, then calls settle before reading private fields through
     * reflection.
     */
    private void launch() throws Exception {
        launcher = Robolectric.buildActivity(AndroidLauncher.class).create().start().resume().get();
        settle();
    }

    @Test
    public void startTakesTheInterstitialRateFromTheServer() throws Exception {
        launch();
        // The server supplies 100, in place of the default of 10 that remains when no server
        // answers.
        assertEquals(100, field(AndroidLauncher.class, "interstitialRate").get(launcher));
    }

    @Test
    public void promotionsShowThePromosImagesLinkToTheStoreAndExit() throws Exception {
        launch();
        launcher.getPromotions();
        settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        JSONArray promos = (JSONArray) field(AndroidLauncher.class, "jsonArray").get(launcher);
        assertTrue(promos.getJSONObject(0).getString("image").startsWith("https://"));
        int[] ids = {R.id.promo1, R.id.promo2, R.id.promo3, R.id.promo4};
        // Only the first two promo views are checked, each by sampling the pixel at (150, 150).
        int[] colours = {0xff2f5fcf, 0xffc83232};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], picture(dialog.findViewById(ids[i])).getPixel(150, 150));
        }
        dialog.findViewById(R.id.promo2).performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.red", intent.getDataString());
        // The positive button finishes the activity once the main looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void interstitialsLoadThenShowAndFollowTheServersRate() throws Exception {
        launch();
        Field adField = field(AndroidLauncher.class, "interstitialAd");
        RecordingAd ad = new RecordingAd((InterstitialAd) adField.get(launcher));
        // Wraps the real ad so that each load and show call is recorded in order.
        adField.set(launcher, ad);
        launcher.showAndLoadInterstitial(true);
        assertEquals(List.of("load", "show"), ad.calls);
        for (int i = 0; i < 100; i++) {
            launcher.showAndLoadInterstitial(false);
        }
        // At a rate of 100, every call records a load and a show. The first call gave 2 entries,
        // and 100 more calls add 200, for 202 in all.
        assertEquals(202, ad.calls.size());
    }

    @Test
    public void withNoServerTheDefaultRateStaysAndTheGameRuns() throws Exception {
        // Stopping the server before launch makes the settings request fail.
        server.stop();
        launch();
        assertEquals(10, field(AndroidLauncher.class, "interstitialRate").get(launcher));
        assertFalse(launcher.isFinishing());
        GaltaraRequestAsync task = new GaltaraRequestAsync();
        task.doRequest(new JSONObject());
        // With no reply stored, getResponse returns jsonResponse, which was never set and is still
        // null.
        assertNull(task.getResponse());
    }
}
