/*
 * Hides the overlay fragment's root view when an attached animation ends; start, cancel and repeat
 * events are ignored.
 */
package app.action

import android.animation.Animator
import android.view.View

class OverlayHideListener(private val overlay: ShakeableOverlayFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // If the fragment has no view at that moment, nothing happens.
        overlay.view?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
