package arhandler

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.ar.scene.AnimatedDrawableStarter

/**
 * Keeps the place-here marker's arrows moving: each time their animation ends, it starts again on
 * the marker view.
 */
class PlaceHereAnimationCallback(
    private val view: View,
    private val drawable: AnimatedVectorDrawable
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: android.graphics.drawable.Drawable?) {
        view.post(AnimatedDrawableStarter(this.drawable))
    }
}
