/*
 * Animator listener that acts only at the end of an animation; start, cancel and repeat are
 * ignored.
 */
package app.ui.confetti

import android.animation.Animator
import android.view.View
import androidx.compose.ui.platform.ComposeView

/**
 * Animation listener which hides the composeView when the animation has ended.
 */
internal class HideOnAnimationEndListener(private val composeView: ComposeView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // A cancelled Animator also calls onAnimationEnd, so cancelling still hides the view.
        composeView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
