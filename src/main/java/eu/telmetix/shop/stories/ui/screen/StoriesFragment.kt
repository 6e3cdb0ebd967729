/*
 * Supplies the base ComposeFragment with a stories view model and the Compose content to show. The
 * viewModel getter passes the contract location id and date from the navigation arguments to the
 * injected factory. Content is a StoriesScreen built with a snackbar factory, which wraps the
 * injected SnackbarDisplay.
 */
package eu.telmetix.shop.stories.ui.screen

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.jalrevia.StoriesSnackbarFactory
import javax.inject.Inject
import app.compose.screen.ComposeFragment
import mvicontract.ViewModelFactoryResult
import snackbar2.SnackbarDisplay
import energy.insights.PageState
import energy.insights.StoriesEffect
import energy.insights.StoriesEvent
import app.jalrevia.StoriesFragmentArgs
import app.stories.StoriesViewModel

class StoriesFragment : ComposeFragment<PageState, StoriesEvent, StoriesEffect>() {

    private val args by navArgs<StoriesFragmentArgs>()
    @Inject lateinit var viewModelFactory: StoriesViewModel.Factory
    @Inject lateinit var tracker: SnackbarDisplay
    /**
     * Lazy so that the lateinit tracker is read only after injection; reading it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private val snackbarFactory by lazy { StoriesSnackbarFactory(tracker) }
    /**
     * Every read calls the factory again with the same navigation arguments; nothing is cached
     * here.
     */
    override val viewModel: ViewModelFactoryResult
        get() = viewModelFactory.create(
            contractLocationId = args.contractLocationId,
            jalreViaDate = args.jalreViaDate
        )

    // Created once and handed to the base class on every request.
    override val screenContent: Lazy<@Composable () -> Unit> = lazy { { StoriesScreen(snackbarFactory) } }
}
