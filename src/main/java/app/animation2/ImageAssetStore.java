/*
 * Pairs an image cache map with the context of the view that hosts a drawable, for loading image
 * assets; the folder field is always null.
 */
package app.animation2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import animassets.ImageAsset;

import java.util.Map;

public final class ImageAssetStore {
    public final String imageAssetFolder;
    public final Map<String, ImageAsset> imageCache;
    public static final Object lock = new Object();
    public final Context context;

    public ImageAssetStore(Drawable.Callback callback, Map map) {
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        this.imageAssetFolder = null;
        this.imageCache = map;
        if (!(callback instanceof View)) {
            this.context = null;
            return;
        }
        // Non-View callbacks leave context null; for a view, the application context is kept
        // instead of the view's own context.
        this.context = ((View) callback).getContext().getApplicationContext();
    }
}
