/*
 * Shows a review breakdown of five rows, each with a text view and a progress bar, and animates
 * review counts up from zero. Unlike the merge-based components, init inflates a layout whose own
 * root is a ConstraintLayout, nests it as a child of this view, and looks every view up under that
 * root. The binding keeps the five amount texts, the five progress bars and the nested root.
 * ViewState carries the total and the per-star counts, and nothing in this class writes it into
 * the views.
 */
package eu.telmetix.designsystem.components.reviewstarsprogressbar

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import reviews.ui.ReviewCountAnimatorListener
import bindings.ReviewStarsProgressBarBinding
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize

class ReviewStarsProgressBar(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: ReviewStarsProgressBarBinding

    init {
        // attachToRoot is false, so inflate returns the layout's own root rather than this view,
        // which the cast in the binding below relies on.
        val view = LayoutInflater.from(context).inflate(
            R.layout.component_review_stars_progress_bar,
            this,
            false
        )
        // Added by hand because inflate did not attach it, which leaves the layout root one level
        // below this view.
        addView(view)
        // Lookups search the inflated root and name the missing id through its resources, throwing
        // during construction if the layout lacks a view.
        val amountOfStarsTextView1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_amount_of_stars_1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_amount_of_stars_1)
            )
        val amountOfStarsTextView2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_amount_of_stars_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_amount_of_stars_2)
            )
        val amountOfStarsTextView3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_amount_of_stars_3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_amount_of_stars_3)
            )
        val amountOfStarsTextView4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_amount_of_stars_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_amount_of_stars_4)
            )
        val amountOfStarsTextView5 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_amount_of_stars_5)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_amount_of_stars_5)
            )

        val progressBar1 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.view_progress_bar_1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_progress_bar_1)
            )
        val progressBar2 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.view_progress_bar_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_progress_bar_2)
            )
        val progressBar3 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.view_progress_bar_3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_progress_bar_3)
            )
        val progressBar4 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.view_progress_bar_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_progress_bar_4)
            )
        val progressBar5 = ViewBindings.findChildViewById<ProgressBar>(view, R.id.view_progress_bar_5)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_progress_bar_5)
            )

        // The five star-count texts are only checked for presence, and the binding does not keep
        // them.
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_star_count_1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_star_count_1)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_star_count_2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_star_count_2)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_star_count_3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_star_count_3)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_star_count_4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_star_count_4)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.view_star_count_5)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_star_count_5)
            )

        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ReviewStarsProgressBarBinding(
            view as ConstraintLayout,
            amountOfStarsTextView1,
            amountOfStarsTextView2,
            amountOfStarsTextView3,
            amountOfStarsTextView4,
            amountOfStarsTextView5,
            progressBar1,
            progressBar2,
            progressBar3,
            progressBar4,
            progressBar5
        )
    }

    /**
     * Runs an integer animator from 0 to finalCount, handing each frame to a
     * ReviewCountAnimatorListener built with the counter and this view. Each call starts a new
     * animator and cancels none, so two calls on one counter run side by side. A finalCount of 0
     * animates from 0 to 0, and a negative value counts down.
     */
    fun animateCount(counter: TextView, finalCount: Int) {
        // The same 900 ms applies to any count, so larger counts climb faster: 90 reviews step
        // about once per 10 ms, and 900 about once per millisecond.
        val duration = 900L
        val countAnimator = ValueAnimator
            .ofInt(0, finalCount)
            .setDuration(duration)

        countAnimator.addUpdateListener(ReviewCountAnimatorListener(counter, this))
        countAnimator.start()
    }

    @Parcelize
    data class ViewState(
        val totalReviewsCount: Int,
        val amountReviewsFiveStars: Int,
        val amountReviewsFourStars: Int,
        val amountReviewsThreeStars: Int,
        val amountReviewsTwoStars: Int,
        val amountReviewsOneStar: Int,
    ) : Parcelable
}
