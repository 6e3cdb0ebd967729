// Stand-in for the Google Mobile Ads SDK's Ad Manager AppEventListener (play-services-ads, served by no registry at a version with the Ad Manager API).
package com.google.android.gms.ads.admanager;

/**
 * Stand-in for the Google Mobile Ads SDK's Ad Manager AppEventListener (play-services-ads,
 * unserved): an app event, by name with its data, sent from inside an ad's creative.
 */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
