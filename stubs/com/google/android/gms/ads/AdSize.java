// Stand-in for the Google Mobile Ads SDK's AdSize (play-services-ads, served by no registry at a version with the Ad Manager API).
package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize (play-services-ads, which no registry serves at a
 * version with the Ad Manager API): the width and height, in dp, that an ad view requests.
 */
public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
