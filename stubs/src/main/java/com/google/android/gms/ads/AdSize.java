// Stand-in for the Google Mobile Ads class of this name: serves no ads; only the members the
// launchers call.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
