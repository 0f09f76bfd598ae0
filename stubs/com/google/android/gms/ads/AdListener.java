// Stand-in for the ad service's interstitial listener (not rebuilt): the stand-in never calls it.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();
}
