// Stand-in for the Google Mobile Ads SDK's AdListener (play-services-ads, served by no registry at a version with the Ad Manager API).
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener (play-services-ads, unserved): the callbacks
 * an ad view reports its load result to; by default they do nothing.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
