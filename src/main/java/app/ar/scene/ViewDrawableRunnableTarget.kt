/*
 * Animation callback that, when the animation ends, posts an AnimatedDrawableStarter for the
 * constructor's drawable to the view's next animation frame.
 */
package app.ar.scene

import android.graphics.drawable.Drawable
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

internal class ViewDrawableRunnableTarget(private val view: View, private val drawable: Drawable) : Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(resource: Drawable?) {
        view.postOnAnimation(
            AnimatedDrawableStarter(drawable)
        )
    }
}
