/*
 * Hosts the insights screen: it builds an InsightsViewModel from the injected factory and
 * InsightsFragmentArgs, supplies a lazily created InsightsScreen, and hands each NavigationEffect
 * to SnackbarDisplay, anchored on the activity's content view. Both injected fields must be set
 * before getViewModel or the effect handler first runs.
 */
package eu.telmetix.shop.energy.insights.presentation.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import energy.insights.presentation.InsightsEvent
import energy.insights.presentation.InsightsViewModel
import insights.InsightsViewState
import energy.insights.presentation.NavigationEffect
import app.energy.insight.InsightsFragmentArgs
import javax.inject.Inject
import app.compose.screen.ComposeFragment
import snackbar2.SnackbarDisplay

internal class InsightsFragment : ComposeFragment<InsightsViewState, InsightsEvent, NavigationEffect>() {

    private val parameters by navArgs<InsightsFragmentArgs>()

    @Inject
    lateinit var snackbarDisplay: SnackbarDisplay

    /**
     * Resolved once, on the first effect; requireViewById throws if the activity has no
     * android.R.id.content view, so no effect may arrive before the activity's content exists.
     */
    private val snackbarParentView by lazy<View> {
        requireActivity().requireViewById(android.R.id.content)
    }

    // Looked up through the fragment's ViewModelStore on every access
    override fun getViewModel(): InsightsViewModel =
        viewModels<InsightsViewModel> {
            // modelClass is ignored, so the cast assumes InsightsViewModel is the class requested.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(parameters) as T
            }
        }.value

    @Inject
    lateinit var viewModelFactory: InsightsViewModel.Factory

    private val screen = lazy { InsightsScreen(this) }

    override fun getViewModelLazy(): Lazy<*> = screen

    override val effectHandler: Lazy<(NavigationEffect) -> Unit> = lazy {
        { effect: NavigationEffect -> snackbarDisplay.show(snackbarParentView, effect) }
    }
}
