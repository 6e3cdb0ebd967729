/*
 * Abstract image description; each subclass must supply a drawable, a scale and a URI.
 */
package app.ads.parcel;

import android.graphics.drawable.Drawable;
import android.net.Uri;

@Deprecated
public abstract class NativeAdImage {
    public abstract Drawable getDrawable();

    public abstract double getScale();

    public abstract Uri getUri();

    /**
     * Returns -1 unless a subclass overrides it; getHeight behaves the same way.
     */
    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }
}
