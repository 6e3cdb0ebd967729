/*
 * Hosts the general feedback Compose screen, handing the injected GeneralFeedbackViewModel
 * straight to the base class instead of building one through a factory.
 */
package eu.telmetix.shop.feedback.ui.screen.general

import app.compose.screen.ComposeFragment
import generalfeedback.ComposeSideEffect
import generalfeedback.FeedbackGeneralState
import generalfeedback.FeedbackIntent
import generalfeedbackviewmodel.GeneralFeedbackViewModel
import javax.inject.Inject
import tracking.ProfileTracker
import viewmodel.ViewModelFactoryResult

class GeneralFeedbackFragment :
    ComposeFragment<FeedbackGeneralState, FeedbackIntent, ComposeSideEffect>() {

    @Inject
    lateinit var tracker: ProfileTracker

    @Inject
    lateinit var generalFeedbackViewModel: GeneralFeedbackViewModel

    private val navigation by lazy {
        GeneralFeedbackNavigation(
            tracker,
            this
        )
    }

    /**
     * Returns the same injected instance on every call, so injection must be complete before the
     * base class asks for it.
     */
    override fun createViewModel(): ViewModelFactoryResult = generalFeedbackViewModel

    // Every access hands out a fresh Lazy.
    override val screenContent get() = lazy { GeneralFeedbackScreenBinding(this) }
}
