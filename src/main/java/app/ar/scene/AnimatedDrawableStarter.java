package app.ar.scene;

import android.graphics.drawable.Drawable;

import drawables.AnimatedDrawable;

/**
 * Starts an animated drawable from a Runnable; the drawable must be an AnimatedDrawable, or run
 * throws ClassCastException.
 */
public final class AnimatedDrawableStarter implements Runnable {
    public final Drawable drawable;

    public AnimatedDrawableStarter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        ((AnimatedDrawable) this.drawable).start();
    }
}
