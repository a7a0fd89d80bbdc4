/*
 * Hosts the libGDX game on Android in a full-screen RelativeLayout, with a smart banner ad pinned
 * to the top and the game view filling the space below it, and acts as the game's ActionResolver.
 * It fetches remote settings through GaltaraRequestAsync twice: at startup, to read how often
 * interstitials may show, and again when getPromotions is called, to get a promo list that it
 * shows in a dialog. The game requests interstitials through showAndLoadInterstitial, and the ad
 * listener calls that method again to show an ad as soon as it has loaded. The banner is paused,
 * resumed and destroyed along with the activity.
 */
package com.evnotia.ownagepranks.android;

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
import com.evnotia.ownagepranks.JalneTorGame;
import com.evnotia.ownagepranks.android.helper.GaltaraRequestAsync;
import com.evnotia.ownagepranks.helper.ActionResolver;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidLauncher extends AndroidApplication implements ActionResolver {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
    private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/2222222222";
    protected AdView adView;
    protected View gameView;
    /**
     * Percent chance, from 0 to 100, that a call to showAndLoadInterstitial without skip goes
     * ahead. It stays 10 until the settings reply replaces it, and it also stays 10 if that reply
     * fails or has no "interstitial" field.
     */
    private int interstitialRate = 10;
    private InterstitialAd interstitialAd;
    /**
     * Promo list from the last getPromotions reply. It is null until that reply arrives, and
     * displayPromotions reads it.
     */
    private JSONArray jsonArray;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // The activity's own context, kept for the interstitial, the promo dialog and Picasso.
        context = getContext();

        //No Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        //A layout
        RelativeLayout layout = new RelativeLayout(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);

        //Create AdView
        AdView admobView = createAdView();
        layout.addView(admobView);

        //Create Game View
        View gameView = createGameView(config);
        // createGameView has to run after createAdView, because its BELOW rule reads the id from
        // the adView field that createAdView sets.
        layout.addView(gameView);

        // setContentView comes only after the title and fullscreen window settings, because
        // Android rejects requestWindowFeature once content has been set.
        setContentView(layout);

        //Load Ad
        startAdvertising(admobView);

        //Init Interstitial Ad
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

        // Once an interstitial finishes loading, showAndLoadInterstitial(true) skips the rate roll
        // and finds the ad loaded, so it shows immediately. A load started by a successful roll
        // therefore ends with the ad on screen.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAndLoadInterstitial(true);
            }

            @Override
            public void onAdClosed() {
            }
        });

        // The request runs asynchronously, so any rolls made before the reply arrives use the
        // default rate of 10.
        getInterstitialRate();
    }

    private AdView createAdView() {
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setId(12345); // Arbitrary id, allows for relative positioning in createGameView().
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
        // The game receives this activity as its ActionResolver, which is how it reaches
        // showAndLoadInterstitial and getPromotions.
        gameView = initializeForView(new JalneTorGame(this), cfg);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Together with ALIGN_PARENT_BOTTOM, this rule stretches the game view from the bottom
        // edge of the banner to the bottom of the screen.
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

        // Example with interstitialRate 10: a random value of 0.07 gives 7 <= 10, so the call goes
        // ahead, while 0.25 gives 25 and nothing happens. Passing skip as true bypasses the roll.
        if (Math.random() * 100 <= interstitialRate || skip) {
            try {
                // The ad work is posted to the UI thread, so it runs there whichever thread makes
                // the call.
                runOnUiThread(new Runnable() {
                    public void run() {

                        // If no ad is ready, this call only starts a load. The listener's
                        // onAdLoaded then shows that ad when the load completes.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        else {
                            AdRequest interstitialRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(interstitialRequest);
                        }
                    }
                });
            } catch (Exception e) { }
        }
    }

    public void getInterstitialRate() {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "ownagepranks");

            new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void v) {

                    try {
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");
                        // getResponse can return a JSONArray or null. Either a failed cast or a
                        // failed getInt ends up in the catch and leaves interstitialRate
                        // unchanged.
                        JSONObject jsonObject = (JSONObject) getResponse();
                        interstitialRate = jsonObject.getInt("interstitial");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the promo dialog on the UI thread. It depends on jsonArray having been set,
     * and it is only called from the getPromotions reply.
     */
    public void displayPromotions() {
        runOnUiThread(new Runnable() {

            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.promo, null);

                ImageView imageViews[] = {
                        (ImageView) dialogView.findViewById(R.id.promo1),
                        (ImageView) dialogView.findViewById(R.id.promo2),
                        (ImageView) dialogView.findViewById(R.id.promo3),
                        (ImageView) dialogView.findViewById(R.id.promo4),
                };

                // At most four promos are used, one for each image slot, and any extra entries are
                // ignored. With fewer promos, the remaining slots keep whatever the layout gives
                // them.
                for (int i = 0; i < jsonArray.length(); i++) {
                    if (i >= 4) {
                        break;
                    }
                    // If a promo is missing a field, it throws here and only that promo is
                    // skipped; the rest are still shown.
                    try {
                        JSONObject promo = jsonArray.getJSONObject(i);

                        promo.getString("app");
                        String image = promo.getString("image");
                        final String app_id = promo.getString("destination");
                        Picasso.with(context).load(image).resize(300, 300).into(imageViews[i]);

                        imageViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Gdx.app.log("displayPromo()", "Image clicked.");
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The market: scheme opens the store's details page for the id
                                // given in the promo's "destination".
                                intent.setData(Uri.parse("market://details?id=" + app_id));
                                startActivity(intent);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                builder.setView(dialogView);
                // "Exit" closes the whole game through Gdx.app.exit, not just the dialog.
                builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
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

    @Override
    public void getPromotions() {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "ownagepranks");

            new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void v) {
                    try {
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");
                        JSONObject jsonObject = (JSONObject) getResponse();
                        jsonArray = jsonObject.getJSONArray("promos");
                        displayPromotions();

                        Gdx.app.log("getPromotions()", "" + jsonObject.getInt("interstitial"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed after the activity and paused and destroyed before it, and each
        // step is guarded in case adView was never created.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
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
