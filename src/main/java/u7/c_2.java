package u7;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Animatable2Compat.AnimationCallback under its obfuscated name: a(drawable) is onAnimationEnd.
 */
public abstract class c_2 extends Animatable2Compat.AnimationCallback {
    public abstract void a(Drawable drawable);

    @Override
    public void onAnimationEnd(Drawable drawable) {
        a(drawable);
    }
}
