/*
 * Makes the overlay fragment's root view visible when an attached animation starts; end, cancel
 * and repeat events are ignored.
 */
package app.action

import android.animation.Animator
import android.view.View

class OverlayShowListener(private val overlay: ShakeableOverlayFragment) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // If the fragment has no view at that moment, nothing happens.
        overlay.view?.visibility = View.VISIBLE
    }
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
