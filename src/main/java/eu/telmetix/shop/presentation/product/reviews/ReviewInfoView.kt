/*
 * Shows a product's average rating above a write-review button in a vertical layout, and turns
 * taps into actions on a shared flow. Both children are added once in init. Each render call
 * rebinds the rating and replaces its click listener so that the listener captures that state's
 * product id. It then either binds the button or passes it null. The parcelable ViewState lets
 * callers carry the summary in a bundle, as the review overview screen reads it from its
 * arguments.
 */
package eu.telmetix.shop.presentation.product.reviews

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.button.ButtonType
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating
import eu.telmetix.designsystem.components.reviewstarsprogressbar.ReviewStarsProgressBar
import eu.telmetix.shop.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

/**
 * A product's average rating with, when the view state allows it, a button to write a review.
 * Taps are sent to [actions]: the rating opens the product's reviews, the button review writing.
 */
class ReviewInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, DEFAULT_VALUE) {

    @Parcelize
    data class ViewState(
        val productId: String?,
        val averageReview: ReviewInfoModel.Average,
        val reviewBars: ReviewStarsProgressBar.ViewState?,
        val writeAReviewButtonVisible: Boolean,
        val isLoading: Boolean = false,
    ) : Parcelable

    sealed interface Action {
        data object WriteReviewButtonClicked : Action
        data object ReviewInfoClicked : Action
        data class OpenReviews(val productId: String) : Action
    }

    /**
     * Gives the write-review button the secondary style.
     */
    @Parcelize
    private data object WriteReviewButton : ButtonType {
        override val style: ButtonModel.ButtonStyle
            get() = ButtonModel.ButtonStyle.SECONDARY
    }

    /**
     * tryEmit never suspends a click listener. With no collector, a tap is lost. A further tap is
     * also dropped while the one buffered slot still holds an action that has not been collected.
     */
    @JvmField
    val actions = MutableSharedFlow<Action>(extraBufferCapacity = 1)

    private val rating = ReviewRating(context, null)
    private val writeReviewButton = ButtonAtom(context)

    init {
        orientation = VERTICAL
        addView(rating)
        addView(writeReviewButton)
        writeReviewButton.setOnClickListener { actions.tryEmit(Action.WriteReviewButtonClicked) }
    }

    fun render(viewState: ViewState) {
        rating.setReviewInfo(viewState.averageReview)
        // Without a product id there are no reviews to open, so a tap on the rating does nothing.
        rating.setOnClickListener {
            viewState.productId?.let { actions.tryEmit(Action.OpenReviews(it)) }
        }
        writeReviewButton.bind(
            if (viewState.writeAReviewButtonVisible) {
                // isLoading only switches the button between loading and default. Whether the
                // button shows depends on writeAReviewButtonVisible alone.
                ButtonModel(
                    type = WriteReviewButton,
                    textRes = R.string.write_a_review_button_title,
                    state = if (viewState.isLoading) ButtonModel.ButtonState.LOADING else ButtonModel.ButtonState.DEFAULT,
                )
            } else {
                null
            }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
