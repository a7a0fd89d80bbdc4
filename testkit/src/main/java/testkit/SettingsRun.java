package testkit;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import stubs.SettingsServer;

/** What the evnotia launchers' settings tests share: the stand-in server, waits, private fields. */
public final class SettingsRun {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private SettingsRun() {
    }

    /** Starts the settings server stand-in, with the AsyncTasks' doInBackground on one thread. */
    public static SettingsServer startServer() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(BACKGROUND);
        return SettingsServer.start(new File("../stubs"));
    }

    /** Waits for the AsyncTasks' doInBackground, then runs their onPostExecute. */
    public static void settle() throws Exception {
        BACKGROUND.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    /** Waits up to 4 s for the picture Picasso loads into the view, and returns it. */
    public static Bitmap picture(ImageView view) throws Exception {
        for (int t = 0; t < 200 && view.getDrawable() == null; t++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    public static Field field(Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Stands in for the launcher's interstitial, keeping its listener, and records loads and shows. */
    public static class RecordingAd extends InterstitialAd {
        public final List<String> calls = new ArrayList<>();

        public RecordingAd(InterstitialAd replaced) throws Exception {
            super(null);
            setAdListener((AdListener) field(InterstitialAd.class, "listener").get(replaced));
        }

        @Override
        public void loadAd(AdRequest request) {
            calls.add("load");
            super.loadAd(request);
        }

        @Override
        public void show() {
            calls.add("show");
            super.show();
        }
    }
}
