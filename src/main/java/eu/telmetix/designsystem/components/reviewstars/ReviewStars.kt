/*
 * Draws a five-star rating from a score that setRating rounds to a whole number and splits into
 * two-point steps, one per star, choosing an empty, half or filled drawable for each. init
 * inflates a merge layout and requires all five star image views. getIntents turns every click on
 * the whole view into the single Intent.Clicked object.
 */
package eu.telmetix.designsystem.components.reviewstars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.ReviewStarsBinding
import eu.telmetix.shop.R
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Observable
import kotlin.math.roundToInt
import com.jakewharton.rxbinding4.view.clicks

class ReviewStars(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: ReviewStarsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.merge_atom_review_stars, this)

        val starImageView1 = ViewBindings.findChildViewById<ImageView>(this, R.id.atom_review_info_star1)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.atom_review_info_star1)
            )
        val starImageView2 = ViewBindings.findChildViewById<ImageView>(this, R.id.atom_review_info_star2)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.atom_review_info_star2)
            )
        val starImageView3 = ViewBindings.findChildViewById<ImageView>(this, R.id.atom_review_info_star3)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.atom_review_info_star3)
            )
        val starImageView4 = ViewBindings.findChildViewById<ImageView>(this, R.id.atom_review_info_star4)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.atom_review_info_star4)
            )
        val starImageView5 = ViewBindings.findChildViewById<ImageView>(this, R.id.atom_review_info_star5)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.atom_review_info_star5)
            )

        binding = ReviewStarsBinding(
            this,
            starImageView1,
            starImageView2,
            starImageView3,
            starImageView4,
            starImageView5
        )
    }

    /**
     * Builds a new mapped stream per call, and each click emits the same Clicked instance, so
     * subscribers can compare by identity.
     */
    fun getIntents(): Observable<Intent> {
        return ObservableMap(this.clicks()) { Intent.Clicked }
    }

    /**
     * rating must not be null, since the !! throws otherwise, and roundToInt throws on NaN; the
     * view is made visible on every call. Example: 7.4 rounds to 7, giving star values 7, 5, 3, 1
     * and -1, so three filled, one half and one empty star. 3.5 rounds up to 4, giving two filled
     * stars and three empty ones, and anything from 10 up fills all five.
     */
    fun setRating(rating: Double?) {
        visibility = View.VISIBLE
        val ratingRounded = rating!!.roundToInt()
        // Each star covers two points of the rounded rating.
        binding.star1.setImageResource(ratingRounded.starDrawable)
        binding.star2.setImageResource((ratingRounded - 2).starDrawable)
        binding.star3.setImageResource((ratingRounded - 4).starDrawable)
        binding.star4.setImageResource((ratingRounded - 6).starDrawable)
        binding.star5.setImageResource((ratingRounded - 8).starDrawable)
    }

    /**
     * Maps a star's remaining points: zero or less is empty, exactly one is half, and two or more
     * is filled, so each star tops out at two points.
     */
    private val Int.starDrawable: Int
        @DrawableRes get() {
            return when {
                this <= 0 -> R.drawable.ic_star_empty
                this == 1 -> R.drawable.ic_star_half
                else -> R.drawable.ic_star_filled
            }
        }

    sealed class Intent {
        object Clicked : Intent()
    }
}
