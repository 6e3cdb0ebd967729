package app.ar.scene

import android.graphics.drawable.Drawable
import android.view.View
import app.tasks.RunnableAction
import u7.c_2

internal class ViewDrawableTarget(private val view: View, private val drawable: Drawable) : c_2() {
    override fun a(resource: Drawable?) {
        // Deferred to the view's next animation frame and uses the constructor's drawable.
        view.postOnAnimation(RunnableAction(1, drawable))
    }
}
