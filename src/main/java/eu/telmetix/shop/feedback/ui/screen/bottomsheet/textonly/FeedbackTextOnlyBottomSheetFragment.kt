/*
 * Shows the text-only feedback bottom sheet; its navigation arguments pick the category and
 * optional extra values for the view model, and the created dialog is given a show listener.
 */
package eu.telmetix.shop.feedback.ui.screen.bottomsheet.textonly

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeBottomSheetDialogFragment
import composeui.ComposeViewModel
import feedbackcontract.ComposeSideEffect
import feedbackcontract.FeedbackIntent
import feedbackmodel.FeedbackExtraValue
import feedbacktextonly.FeedbackTextOnlyCategory
import feedbacktextonly.FeedbackTextOnlyState
import javax.inject.Inject
import textonlysheet.ComposeBottomSheetDialogShowListener
import app.feedback.textonly.FeedbackTextOnlyBottomSheetFragmentArgs
import textonlyviewmodel.FeedbackTextOnlyViewModelFactory
import tracking.ProfileTracker

class FeedbackTextOnlyBottomSheetFragment :
    ComposeBottomSheetDialogFragment<FeedbackTextOnlyState, FeedbackIntent, ComposeSideEffect>() {

    private val navArgs: FeedbackTextOnlyBottomSheetFragmentArgs by navArgs()

    @Inject
    lateinit var tracker: ProfileTracker

    @Inject
    lateinit var viewModelFactory: FeedbackTextOnlyViewModelFactory

    override val binding = lazy { FeedbackTextOnlyShowListenerHolder(this) }

    /**
     * Every read calls the factory; navArgs.category must be the exact name of a
     * FeedbackTextOnlyCategory constant, else valueOf throws IllegalArgumentException, and when
     * extraValues is null the factory receives null, not an empty list.
     */
    override val viewModel: ComposeViewModel<FeedbackTextOnlyState, FeedbackIntent, ComposeSideEffect>
        get() = viewModelFactory.create(
            FeedbackTextOnlyCategory.valueOf(navArgs.category),
            navArgs.extraValues?.map { FeedbackExtraValue(it.name, it.value) }
        )

    /**
     * Relies on the base class creating a ComposeBottomSheetDialog; otherwise the cast fails with
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(ComposeBottomSheetDialogShowListener(this as ComposeBottomSheetDialogFragment.ComposeBottomSheetDialog))
    }
}
