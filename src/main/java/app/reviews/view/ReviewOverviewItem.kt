/*
 * Binds one review card in a ViewBindingAdapter list. createBinding finds the card's views once,
 * and bind fills them from ProductReviewOverviewItemViewState each time the item is shown. The
 * title is quoted, the full text shows only when non-empty, and the expert label is a ComposeView
 * that gets shared content from ReviewComposeHolder. Because views are reused, bind sets
 * visibility in both branches rather than only showing views.
 */
package app.reviews.view

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ItemReviewCardBinding
import app.binding.adapter.ViewBindingAdapter
import app.ui.confetti.setVisible
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.reviews.overview.ProductReviewOverviewItemViewState
import eu.telmetix.shop.presentation.product.reviews.overview.SummaryProConComponent

class ReviewOverviewItem(val viewState: ProductReviewOverviewItemViewState) :
    ViewBindingAdapter<ItemReviewCardBinding>() {
    override fun getLayout(): Int =
        R.layout.item_review_card

    public override fun bind(binding: ItemReviewCardBinding, position: Int) {
        binding.viewReviewRating.setReviewInfo(viewState.review)
        // Wraps the title in literal double quotes, so a title of Great is shown with quote marks
        // around it.
        binding.textReviewTitle.text = "\"" + viewState.reviewTitle + "\""
        binding.textReviewAuthorAndDate.text = viewState.reviewNameAndDateFormatted
        binding.reviewProCons.bindViewState(viewState.reviewProConsViewState)
        // Empty text hides the view with GONE so it takes no space in the card; any non-empty
        // text, even plain whitespace, keeps it visible.
        binding.reviewFullText.setVisibility(
            if (viewState.reviewText.length > 0) View.VISIBLE else
                View.GONE
        )
        binding.reviewFullText.setText(viewState.reviewText)
        // The label is shown when the flag is true and hidden otherwise, so a recycled view that
        // showed it does not keep it visible.
        if (viewState.shouldShowExpertReviewLabel) {
            binding.expertReview.setVisible(true)
            // This strategy disposes the composition when the view detaches or its pooling
            // container releases it, so a reused card does not keep an old composition alive.
            binding.expertReview.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )
            binding.expertReview.setContent(
                ReviewComposeHolder.reviewContentLambda
            )
        } else {
            binding.expertReview.setVisible(false)
        }
    }

    /**
     * Looks views up in a fixed order and sets missingId before each lookup, so the exception
     * names the first required view that is absent. For example, if expert_review exists but
     * review_full_text does not, missingId holds review_full_text when the chain stops.
     */
    public override fun createBinding(view: View): ItemReviewCardBinding {
        var missingId = R.id.expert_review
        val expertReview = view.findViewById<ComposeView>(R.id.expert_review)
        if (expertReview != null) {
            missingId = R.id.review_full_text
            val reviewFullText = view.findViewById<TextView>(R.id.review_full_text)
            if (reviewFullText != null) {
                missingId = R.id.review_pro_cons
                val reviewProCons = view.findViewById<SummaryProConComponent>(R.id.review_pro_cons)
                if (reviewProCons != null) {
                    missingId = R.id.text_review_author_and_date
                    val textReviewAuthorAndDate = view.findViewById<TextView>(
                        R.id.text_review_author_and_date
                    )
                    if (textReviewAuthorAndDate != null) {
                        missingId = R.id.text_review_title
                        val textReviewTitle = view.findViewById<TextView>(R.id.text_review_title)
                        if (textReviewTitle != null) {
                            missingId = R.id.view_review_rating
                            val viewReviewRating = view.findViewById<ReviewRating>(
                                R.id.view_review_rating
                            )
                            if (viewReviewRating != null) {
                                // The root is cast to ConstraintLayout; a layout with another root
                                // type throws ClassCastException instead of the missing-view
                                // error.
                                return ItemReviewCardBinding(
                                    view as ConstraintLayout, expertReview,
                                    reviewFullText,
                                    reviewProCons, textReviewAuthorAndDate, textReviewTitle,
                                    viewReviewRating
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.getResources()
            .getResourceName(missingId)
        // Any missing view ends here, with the resource name of the id whose lookup failed.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
