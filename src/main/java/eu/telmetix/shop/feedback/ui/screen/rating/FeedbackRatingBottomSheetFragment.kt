/*
 * Shows the feedback rating bottom sheet with content chosen for phone or tablet. The presenter
 * comes from an injected factory that receives the rating type and optional extra values from the
 * navigation arguments. A custom show listener is attached to the dialog.
 */
package eu.telmetix.shop.feedback.ui.screen.rating

import android.app.Dialog
import android.os.Bundle

import androidx.navigation.fragment.navArgs

import analytics.Tracker

import base.BottomSheetFragment
import base.Presenter

import feedbackrating.FeedbackRatingEvent
import feedbackrating.FeedbackRatingSideEffect
import feedbackrating.FeedbackRatingState
import feedbackrating.FeedbackRatingType

import feedbackratingdomain.ExtraValue

import feedbackratingpresenter.FeedbackRatingPresenterModule

import feedbackratingui.FeedbackRatingNavArgs
import feedbackratingui.FeedbackRatingOnShowListener

import javax.inject.Inject

class FeedbackRatingBottomSheetFragment : BottomSheetFragment<FeedbackRatingState, FeedbackRatingEvent, FeedbackRatingSideEffect>() {

    override val content: Lazy<FeedbackRatingContent> = lazy {
        formFactorAwareContent(
            phoneContent = FeedbackRatingPhoneContent(this),
            tabletContent = FeedbackRatingTabletContent(this)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cast expects the base dialog to be a SheetDialog; any other dialog type throws
        // ClassCastException.
        dialog.setOnShowListener(FeedbackRatingOnShowListener(dialog as BottomSheetFragment.SheetDialog))
        return dialog
    }

    @Inject
    lateinit var viewModelFactory: FeedbackRatingPresenterModule.Factory

    override fun createPresenter(): Presenter<FeedbackRatingState, FeedbackRatingEvent, FeedbackRatingSideEffect> =
        viewModelFactory.create(
            type = FeedbackRatingType.valueOf(navArgs.type),
            extraValues = navArgs.extraValues?.map { ExtraValue(name = it.name, value = it.value) }
        )

    @Inject
    lateinit var tracker: Tracker

    /**
     * Declared after its use in createPresenter, but it is lazy and only read when that method
     * runs.
     */
    private val navArgs by navArgs<FeedbackRatingNavArgs>()
}
