/*
 * Hosts the game on Android in a full-screen layout, with a banner at the top and the game view
 * below it. It implements ActionResolver so the game screens can ask for interstitials and for the
 * promotions dialog. Two background requests go through GaltaraRequestAsync with the same JSON
 * body. One sets the interstitial chance, and the other fills jsonArray and then opens the dialog.
 * Calls from the game come from the render loop, so interstitial and dialog work is posted with
 * runOnUiThread.
 */
package com.evnotia.hillary.android;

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
import com.evnotia.hillary.JalneTorGame;
import com.evnotia.hillary.android.helper.GaltaraRequestAsync;
import com.evnotia.hillary.helper.ActionResolver;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

public class AndroidLauncher extends AndroidApplication implements ActionResolver {
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	// The context of the app
	private Context context;

    protected View gameView;
	protected AdView adView;

    private InterstitialAd interstitialAd;
    /**
     * Promotion entries from the last getPromotions reply. displayPromotions reads at most the
     * first four.
     */
    private JSONArray jsonArray;
    /**
     * Percent chance that a call to showAndLoadInterstitial(false) acts. It stays 10 until
     * getInterstitialRate's reply replaces it with the "interstitial" value, and a failed reply
     * leaves it as it was.
     */
    private int interstitialRate = 10;
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		// The onCreate() method is the app's starting point.
		// Setup the base layout
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	    context = getContext();

        // Android needs requestWindowFeature before setContentView, so the window is made full
        // screen before the layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

	    // Create a RelativeLayout to contain the ad and game views.
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( 
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
	    layout.setLayoutParams(params);

	    // Add the adView to relativeLayout.
	    AdView admobView = createAdView();
	    // The banner is built first because createGameView's BELOW rule reads adView's id, which
	    // createAdView sets.
	    layout.addView(admobView);
	   
	    // Add the AndroidGDXView
	    View gameView = createGameView(config);
	    layout.addView(gameView);

	    // Hook it all up and then show the AdView on the device.
	    setContentView(layout);
	    startAdvertising(admobView);

        // No interstitial is requested here. The first load happens when showAndLoadInterstitial
        // wins its draw while no ad is ready.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                // Each finished load shows the ad at once, because skip is passed as true and the
                // random draw is bypassed.
                showAndLoadInterstitial(true);
            }

            @Override
            public void onAdClosed(){
            }
        });
        // The rate request runs in the background, so taps made before its reply use the default
        // of 10.
        getInterstitialRate();
	}

	private AdView createAdView () {
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER); // Android automatically handles the size of the add
		adView.setAdUnitId(AD_UNIT_ID);
		adView.setId(12345); // this is an arbitrary id, allows for relative positioning
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		adView.setLayoutParams(adParams);
        
		adView.setBackgroundColor(Color.BLACK);
		return adView;
	}
	
	private View createGameView(AndroidApplicationConfiguration cfg) {
		// The game gets this activity as its ActionResolver, which is how the screens reach the
		// interstitial and promotion calls.
		gameView = initializeForView(new JalneTorGame(this), cfg);
		RelativeLayout.LayoutParams gameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		gameParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// we want the gameView under the adView
		gameParams.addRule(RelativeLayout.BELOW, adView.getId());
		gameView.setLayoutParams(gameParams);
		return gameView;
	}
	
	private void startAdvertising(AdView adView) {
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

    @Override
    public void showAndLoadInterstitial(boolean skip) {
        Gdx.app.log("showAndLoadInterstitial()", "Instertitial Rate: " + interstitialRate);
        // Shown with a chance of interstitialRate percent, or always when skip is set
        if (((Math.random() * 100) <= interstitialRate) || skip) {
            try {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // If no ad is ready, a winning draw is spent on a load request instead,
                        // and the listener set in onCreate shows the ad when it arrives.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            AdRequest interstitialRequest = new AdRequest.Builder().build();
                            interstitialAd.loadAd(interstitialRequest);
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public void getInterstitialRate() {
        try {
            // The body is {"action": "getSettings", "game": "hillary"}, the same one getPromotions
            // sends. This handler reads only the "interstitial" field.
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "hillary");
            new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void aVoid) {
                    try {
                        // Response was received
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");

                        JSONObject jsonObject = (JSONObject) getResponse();
                        // A missing field or a reply that is not a JSONObject lands in the catch,
                        // and the rate keeps its old value.
                        interstitialRate = jsonObject.getInt("interstitial");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(jsonRequest);
        } catch (Exception e) {
            // Only a failure while building or starting the request gets here, and it closes the
            // app.
            e.printStackTrace();
            Gdx.app.exit();
        }
    }

    public void displayPromotions() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                LayoutInflater inflater = getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.promo, null);
                ImageView[] imageViews = new ImageView[4];
                imageViews[0] = dialogView.findViewById(R.id.promo1);
                imageViews[1] = dialogView.findViewById(R.id.promo2);
                imageViews[2] = dialogView.findViewById(R.id.promo3);
                imageViews[3] = dialogView.findViewById(R.id.promo4);

                // Promos fill the four image views in reply order. With fewer entries the
                // remaining views stay empty, and an entry missing "app", "image" or "destination"
                // is skipped while the loop goes on.
                for (int i=0; i < jsonArray.length() && i < 4; i++) {
                    try {
                        final JSONObject promo = jsonArray.getJSONObject(i);
                        final String app_id = promo.getString("app");
                        String image = promo.getString("image");
                        final String app_url = promo.getString("destination");

                        // Picasso fetches the image URL in the background and scales it to 300 by
                        // 300 before setting it on the view.
                        Picasso.with(context).load(image).resize(300, 300).into(imageViews[i]);
                        imageViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Gdx.app.log("displayPromo()", "Image clicked.");
                                final Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("market://details?id=" + app_url));
                                startActivity(intent);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                builder.setView(dialogView);
                builder.setPositiveButton("Exit",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Log.d("","Exit");
                        // Exit closes the whole app through libGDX, not just the dialog.
                        Gdx.app.exit();
                    }
                });
                final AlertDialog alertDialog = builder.create();

                alertDialog.show();

            }
        });
    }

    @Override
    public void getPromotions() {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("action", "getSettings");
            jsonRequest.put("game", "hillary");
            new GaltaraRequestAsync() {
                @Override
                public void onPostExecute(Void aVoid) {
                    try {
                        // Response was received
                        Log.d("GaltaraRequestAsync", "custom onPostExecute()");

                        JSONObject jsonObject = (JSONObject) getResponse();
                        // jsonArray is set before displayPromotions is called, because the posted
                        // dialog code reads it when it fills the image views.
                        jsonArray = jsonObject.getJSONArray("promos");
                        displayPromotions();
                        // The rate in this reply is only logged. interstitialRate is not changed
                        // here.
                        Gdx.app.log("getPromotions()", "" + jsonObject.getInt("interstitial"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Gdx.app.exit();
        }
    }

	@Override
    public void onResume() {
        super.onResume();
        // The banner follows the activity: it resumes after super.onResume, while onPause and
        // onDestroy act on it before calling super.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();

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
