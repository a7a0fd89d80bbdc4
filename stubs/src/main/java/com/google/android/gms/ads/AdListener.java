// Stand-in for the Google Mobile Ads class of this name: the callbacks InterstitialAd makes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
