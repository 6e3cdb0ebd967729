package app.ar.scene;

import android.graphics.drawable.Drawable;

import android.graphics.drawable.AnimatedVectorDrawable;

/**
 * Starts an animated drawable from a Runnable; the drawable must be an AnimatedVectorDrawable, or run
 * throws ClassCastException.
 */
public final class AnimatedDrawableStarter implements Runnable {
    public final Drawable drawable;

    public AnimatedDrawableStarter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        ((AnimatedVectorDrawable) this.drawable).start();
    }
}
