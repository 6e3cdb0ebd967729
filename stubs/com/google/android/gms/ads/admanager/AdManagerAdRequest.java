// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest (play-services-ads, served by no registry at a version with the Ad Manager API).
package com.google.android.gms.ads.admanager;

/**
 * Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest (play-services-ads, unserved): a
 * request without targeting.
 */
public final class AdManagerAdRequest {
    private AdManagerAdRequest() {
    }

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
