/*
 * Shows the feedback rating bottom sheet, turning the category name and optional extra-value
 * arguments into view-model inputs and attaching a show listener to the created dialog.
 */
package eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeBottomSheetDialogFragment
import composeui.ComposeViewModel
import feedbackcontract.ComposeSideEffect
import feedbackcontract.FeedbackIntent
import feedbackmodel.FeedbackExtraValue
import feedbackrating.FeedbackRatingCategory
import feedbackrating.FeedbackRatingState
import javax.inject.Inject
import ratingsheet.ComposeBottomSheetDialogShowListener
import ratingsheet.FeedbackRatingArgs
import ratingviewmodel.FeedbackRatingViewModelFactory
import tracking.ProfileTracker

class FeedbackRatingBottomSheetFragment :
    ComposeBottomSheetDialogFragment<FeedbackRatingState, FeedbackIntent, ComposeSideEffect>() {

    private val navArgs: FeedbackRatingArgs by navArgs()

    @Inject
    lateinit var tracker: ProfileTracker

    @Inject
    lateinit var viewModelFactory: FeedbackRatingViewModelFactory

    override val binding = lazy { FeedbackRatingShowListenerHolder(this) }

    /**
     * Each read calls the factory; the category string must match a FeedbackRatingCategory
     * constant name exactly or valueOf throws IllegalArgumentException, and each navigation pair
     * becomes a FeedbackExtraValue with the same name and value.
     */
    override val viewModel: ComposeViewModel<FeedbackRatingState, FeedbackIntent, ComposeSideEffect>
        get() = viewModelFactory.create(
            FeedbackRatingCategory.valueOf(navArgs.category),
            navArgs.extraValues?.map { FeedbackExtraValue(it.name, it.value) }
        )

    /**
     * apply returns the dialog itself, which must be a ComposeBottomSheetDialog; any other type
     * makes the cast throw ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(ComposeBottomSheetDialogShowListener(this as ComposeBottomSheetDialogFragment.ComposeBottomSheetDialog))
    }
}
