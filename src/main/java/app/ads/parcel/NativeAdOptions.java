/*
 * Holds immutable native-ad request options copied from a mutable Builder. The Builder has public
 * fields that callers set directly, with no setter methods or validation.
 */
package app.ads.parcel;

import app.ads.content.AdVideoOptions;

@Deprecated
public final class NativeAdOptions {
    public final int adChoicesPlacement;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final boolean returnUrls;
    public final boolean startMuted;
    public final AdVideoOptions videoOptions;

    /**
     * Defaults are: no video options, a single image, placement -1, aspect ratio 0, not muted,
     * orientation 1 and no URLs. Any field left unset keeps its default.
     */
    public static final class Builder {
        public AdVideoOptions videoOptions;
        public boolean requestMultipleImages = false;
        public int adChoicesPlacement = -1;
        public int mediaAspectRatio = 0;
        public boolean startMuted = false;
        public int imageOrientation = 1;
        public boolean returnUrls = false;
    }

    /**
     * Fields are copied once, so later changes to the builder do not affect this object. The
     * videoOptions object itself is shared by reference.
     */
    public NativeAdOptions(Builder builder) {
        this.requestMultipleImages = builder.requestMultipleImages;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.returnUrls = builder.returnUrls;
        this.imageOrientation = builder.imageOrientation;
        this.videoOptions = builder.videoOptions;
        this.startMuted = builder.startMuted;
    }
}
