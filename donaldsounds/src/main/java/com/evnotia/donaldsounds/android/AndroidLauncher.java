/*
 * Hosts the libGDX game in an Android activity with a banner ad above it, and serves as the game's
 * ActionResolver for interstitial ads and a promotions dialog. onCreate builds the layout, starts
 * the banner and prepares an interstitial whose load callback shows it, then fetches the
 * interstitial rate with a settings request. showAndLoadInterstitial either shows a ready
 * interstitial or starts loading one, which the listener then shows. getPromotions sends the same
 * settings request, stores its promos array and opens displayPromotions. The banner follows the
 * activity's resume, pause and destroy.
 */
package com.evnotia.donaldsounds.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.evnotia.donaldsounds.JalneTorGame;
import com.evnotia.donaldsounds.android.helper.GaltaraRequestAsync;
import com.evnotia.donaldsounds.helper.ActionResolver;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidLauncher extends AndroidApplication implements ActionResolver {
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    protected View gameView;
    protected AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Percent chance, 0..100, that an unforced interstitial call goes ahead; it is 10 until the
     * settings response replaces it.
     */
    private int interstitialRate = 10;
    private Context context;
    /**
     * Promos from the last getPromotions response, read by displayPromotions.
     */
    private JSONArray jsonArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        context = getContext();

        // Window features must be requested before setContentView, which comes later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);

        // admob
        AdView admobView = createAdView();
        layout.addView(admobView);

        //libgdx
        View gameView = createGameView(config);
        layout.addView(gameView);

        setContentView(layout);
        startAdvertising(admobView);

        // interstitial
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Runs as soon as a load finishes; skip=true bypasses the rate check so the loaded
                // ad is shown.
                showAndLoadInterstitial(true);
            }

            @Override
            public void onAdClosed() {
            }
        });

        // Asynchronous; interstitialRate stays at 10 until the response arrives.
        getInterstitialRate();
    }

    private AdView createAdView() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        // A fixed id so createGameView can place the game view below the banner.
        adView.setId(12345);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        adView.setLayoutParams(params);
        adView.setBackgroundColor(Color.BLACK);
        return adView;
    }

    private View createGameView(AndroidApplicationConfiguration cfg) {
        // Sets the gameView field and hands this activity to the game.
        gameView = initializeForView(new JalneTorGame(this), cfg);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Relies on createAdView having already set adView and its id.
        params.addRule(RelativeLayout.BELOW, adView.getId());
        gameView.setLayoutParams(params);
        return gameView;
    }

    private void startAdvertising(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void showAndLoadInterstitial(boolean skip) {
        Gdx.app.log("showAndLoadInterstitial()", "Instertitial Rate: " + interstitialRate);

        // Example with rate 10: random*100 exceeds 10 on about 90% of calls, which return; skip
        // forces past the check.
        if (Math.random() * 100 > interstitialRate && !skip) {
            return;
        }

        try {
            // Ad calls go through the UI thread because this is also reached from the game's
            // render loop.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An ad that is not yet loaded only starts loading; the listener's onAdLoaded
                    // then shows it once the load finishes.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        // Create ad request.
                        AdRequest interstitialRequest = new AdRequest.Builder().build();

                        interstitialAd.loadAd(interstitialRequest);
                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * Sends a getSettings request and sets interstitialRate from the response's integer
     * interstitial field. A failed parse keeps the earlier rate, while a failure building the
     * request exits the app.
     */
    public void getInterstitialRate() {
        try {
            // Build the settings request.
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "donald");

            GaltaraRequestAsync task = new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void result) {
                    try {
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");

                        JSONObject jsonObject = (JSONObject) getResponse();

                        interstitialRate = jsonObject.getInt("interstitial");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

            // Execute the request.
            task.execute(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            Gdx.app.exit();
        }
    }

    /**
     * Must run after jsonArray is set; getPromotions calls it only after the response has stored
     * the array.
     */
    public void displayPromotions() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.promo, null);

                ImageView[] imageViews = {
                        (ImageView) dialogLayout.findViewById(R.id.promo1),
                        (ImageView) dialogLayout.findViewById(R.id.promo2),
                        (ImageView) dialogLayout.findViewById(R.id.promo3),
                        (ImageView) dialogLayout.findViewById(R.id.promo4)
                };

                // Shows at most four promos, one per image view; extra entries are ignored, and
                // with fewer entries the remaining views get no loaded image or click handler.
                for (int i = 0; i < jsonArray.length() && i < 4; i++) {
                    try {
                        JSONObject promo = jsonArray.getJSONObject(i);
                        // Each entry needs app, image and destination strings; a missing one
                        // throws, and the catch skips just that entry.
                        promo.getString("app");
                        final String image = promo.getString("image");
                        final String app_id = promo.getString("destination");

                        // Picasso fetches the image in the background and scales it to 300 by 300
                        // before setting it.
                        Picasso.with(context).load(image).resize(300, 300).into(imageViews[i]);


                        imageViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Gdx.app.log("displayPromo()", "Image clicked.");

                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The destination value is used as the store package id in a view
                                // intent.
                                intent.setData(Uri.parse("market://details?id=" + app_id));
                                startActivity(intent);
                            }
                        });

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                builder.setView(dialogLayout);

                // The dialog's only button quits the whole game through libGDX.
                builder.setPositiveButton("Exit",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.d("", "Exit");
                                Gdx.app.exit();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Called when back is pressed on the main menu. It fetches settings, stores the promos array
     * and opens the dialog; the interstitial value in the same response is only logged here, not
     * stored.
     */
    @Override
    public void getPromotions() {
        try {
            // Build the settings request.
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "donald");

            GaltaraRequestAsync task = new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void result) {
                    try {
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");

                        JSONObject jsonObject = (JSONObject) getResponse();
                        jsonArray = jsonObject.getJSONArray("promos");

                        displayPromotions();

                        Gdx.app.log("getPromotions()", "" + jsonObject.getInt("interstitial"));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };

            // Execute the request.
            task.execute(jsonRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
            Gdx.app.exit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause, and in onDestroy it is destroyed
        // before the activity's own destroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
