// Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads, served by no registry at a version with the Ad Manager API).
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError (play-services-ads, unserved): why an ad
 * request failed, as an error code and a message.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
