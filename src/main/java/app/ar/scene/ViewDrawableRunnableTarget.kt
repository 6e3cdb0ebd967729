package app.ar.scene

import android.graphics.drawable.Drawable
import android.view.View
import u7.c_2

internal class ViewDrawableRunnableTarget(private val view: View, private val drawable: Drawable) : c_2() {

    override fun a(resource: Drawable?) {
        // Starts the drawable on the view's next animation frame.
        view.postOnAnimation(
            AnimatedDrawableStarter(drawable)
        )
    }
}
