package arhandler

import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Keeps the place-here marker's arrows moving where they are a compat animated drawable: each time
 * their animation ends, it starts again on the marker view.
 */
class PlaceHereAnimationCompatCallback(
    private val view: View,
    private val drawable: AnimatedVectorDrawableCompat
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: android.graphics.drawable.Drawable?) {
        view.post { this.drawable.start() }
    }
}
