/*
 * Review summary widget made of a star row and a count line, inflated from a merge layout; it
 * fails at construction if either child is missing. setReviewInfo sets the stars from any model's
 * rating, picks the count text by subtype and, for some subtypes, chooses link or body styling. A
 * null model hides the view. intents turns each click into the single click intent.
 */
package eu.telmetix.designsystem.atoms.reviewinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import app.callbacks3.ViewBinder as ViewFinder
import eu.telmetix.designsystem.components.reviewstars.ReviewStars
import eu.telmetix.shop.R
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap as MappedFlow
import app.views.bindings.ReviewRatingBinding
import io.reactivex.rxjava3.core.Observable as IntentFlow

open class ReviewRating(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, 0) {

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	val binding: ReviewRatingBinding

	init {
		LayoutInflater.from(context).inflate(R.layout.merge_atom_review_info, this)
		// Remembers which child was looked up last, for the error message
		var missingId = R.id.atom_review_info_count
		val countView: TextView? = ViewFinder.findChildViewById(this, R.id.atom_review_info_count)
		var starsView: ReviewStars? = null
		// Stars are looked up only after the count is found, and missingId moves along with the
		// lookup. With the count present and the stars absent, the error names atom_review_stars.
		if (countView != null) {
			missingId = R.id.atom_review_stars
			starsView = ViewFinder.findChildViewById(this, R.id.atom_review_stars)
		}
		if (countView == null || starsView == null) {
			val resourceName = resources.getResourceName(missingId)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
		binding = ReviewRatingBinding(this, countView, starsView)
	}

	private fun setReviewInfoCountText(infoText: String?) {
		binding.count.text = infoText
	}

	val intents: IntentFlow<ReviewRatingIntent>
		get() {
			// Each read of intents builds a new click stream on this view.
			val clickEvents = clicks()
			return MappedFlow(clickEvents) { ReviewRatingIntent.ReviewRatingClickIntent }
		}

	fun setReviewInfo(model: ReviewInfoModel?) {
		if (model != null) {
			val atomStars = binding.stars
			val atomCount = binding.count
			atomStars.setRating(model.rating)
			when (model) {
				is ReviewInfoModel.Average -> {
					val reviewInfoCountText = resources.getQuantityString(
						R.plurals.atom_review_info_count,
						model.ratingCount,
						model.formattedRatingCount,
					)
					setReviewInfoCountText(reviewInfoCountText)
					// Link style needs both clickable and at least one rating, so a clickable
					// model with ratingCount 0 still gets Body.
					val textAppearance = if (model.clickable && model.ratingCount > 0) R.style.Body_Link else R.style.Body
					atomCount.setTextAppearance(textAppearance)
				}

				is ReviewInfoModel.SimpleAverage -> {
					// The raw count serves as both the plural selector and the format argument.
					val reviewInfoCountText = resources.getQuantityString(
						R.plurals.atom_review_info_count,
						model.ratingCount,
						model.ratingCount,
					)
					setReviewInfoCountText(reviewInfoCountText)
				}

				is ReviewInfoModel.Single -> {
					// Single and SimpleAverage set no text appearance, so the count keeps whatever
					// style an earlier bind left.
					setReviewInfoCountText(resources.getString(R.string.single_rating_value, model.formattedRating))
				}

				is ReviewInfoModel.AverageWithScore -> {
					val reviewInfoCountText = resources.getQuantityString(
						R.plurals.atom_review_info_count_with_score,
						model.ratingCount,
						model.formattedRating,
						model.formattedRatingCount,
					)
					setReviewInfoCountText(reviewInfoCountText)
					// There is no clickable flag here, so any positive count gives link style.
					val textAppearance = if (model.ratingCount > 0) R.style.Body_Link else R.style.Body
					atomCount.setTextAppearance(textAppearance)
				}
			}
		}
		// A null model only hides the view; the old stars and text stay in place.
		isVisible = model != null
	}

	sealed class ReviewRatingIntent {

		object ReviewRatingClickIntent : ReviewRatingIntent()
	}
}
