/*
 * Holds what an animation drawable needs to resolve fonts and images: a composition loader, font
 * and image caches, the font file suffix and an asset manager taken from the hosting view.
 */
package app.animation2;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import animlog.AnimationLogger;

import com.google.android.gms.internal.ads.ba1_2;

import java.util.HashMap;

public final class AnimationAssets {
    public final ba1_2 compositionLoader = new ba1_2();
    public final String fontExtension;
    public final HashMap fontCache = new HashMap();
    public final HashMap imageCache = new HashMap();
    public final AssetManager assets;

    public AnimationAssets(Drawable.Callback callback) {
        this.fontExtension = ".ttf";
        // Assets can only be reached through a View's context, so any other callback logs a
        // warning and leaves assets null; callers must handle a null AssetManager.
        if (!(callback instanceof View)) {
            AnimationLogger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
