/*
 * Loading bar that moves across its own width. When the view is already laid out, init builds an
 * animator from -width to +width that runs for 1000 ms and restarts forever. Otherwise init
 * registers a LoadingAnimationListener for layout changes instead. setVisibility starts the
 * animator when the view is shown and ends it when hidden.
 */
package eu.telmetix.designsystem.atoms.button

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.cache.buttons.LoadingAnimationListener

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs, 0) {
    var animator: ObjectAnimator? = null

    init {
        if (isLaidOut && this.isLayoutRequested.not()) {
            animator = ObjectAnimator.ofFloat(this, "translationX", -width.toFloat(), width.toFloat()).apply {
                startDelay = 0
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
            animator?.start()
        } else {
            addOnLayoutChangeListener(LoadingAnimationListener(this))
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        when (visibility) {
            // DEFAULT_STYLE is 0, the same value as View.VISIBLE, so this branch runs when the
            // view is shown. With a null animator, both branches do nothing.
            ButtonAtom.DEFAULT_STYLE -> animator?.start()
            View.GONE, View.INVISIBLE -> animator?.end()
        }
    }
}
