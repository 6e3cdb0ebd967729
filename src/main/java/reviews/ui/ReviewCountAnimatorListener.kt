/*
 * Updates a review-count `TextView` on each animation frame. It turns the animator's current
 * integer value into a localized plural string, looked up through the stars progress bar's
 * context.
 */
package reviews.ui

import android.animation.ValueAnimator
import android.widget.TextView
import eu.telmetix.designsystem.components.reviewstarsprogressbar.ReviewStarsProgressBar
import eu.telmetix.shop.R

internal class ReviewCountAnimatorListener(
    @JvmField val reviewCountView: TextView,
    @JvmField val starsProgressBar: ReviewStarsProgressBar,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // `animatedValue` must be an `Int`, as produced by `ValueAnimator.ofInt`, or the cast
        // throws. The value both chooses the plural form and, as a string, fills in the text. For
        // example, at 12 the form for 12 is used and it shows "12".
        reviewCountView.text =
            starsProgressBar.context.resources.getQuantityString(
                R.plurals.atom_review_info_count,
                animation.animatedValue as Int,
                animation.animatedValue.toString(),
            )
    }
}
