/*
 * Animation callback that, on each animation end, posts a RunnableAction carrying the stored
 * drawable to the view's next animation frame; the drawable argument passed to the callback is
 * ignored.
 */
package app.ar.scene

import android.graphics.drawable.Drawable
import android.view.View
import app.tasks.RunnableAction
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

internal class ViewDrawableTarget(private val view: View, private val drawable: Drawable) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(resource: Drawable?) {
        view.postOnAnimation(RunnableAction(1, drawable))
    }
}
