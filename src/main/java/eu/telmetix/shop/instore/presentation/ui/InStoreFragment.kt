/*
 * Hosts the in-store Compose screen, pairing a view model taken from this fragment's viewModels
 * store with a lazily built InStoreScreen effect handler. Both injected fields must be set before
 * first use.
 */
package eu.telmetix.shop.instore.presentation.ui

import androidx.fragment.app.viewModels
import app.common2.ViewModelFactory
import app.featureflag.FeatureFlagProvider
import app.instore.InStoreAction
import app.instore.InStoreEvent
import app.instore.InStoreState
import app.instore.InStoreViewModel
import app.compose.screen.ComposeFragment
import extensions.updateLightStatusBars
import viewmodel.ScreenViewModel

class InStoreFragment : ComposeFragment<InStoreState, InStoreEvent, InStoreAction>() {

    lateinit var viewModelFactory: ViewModelFactory<InStoreViewModel>

    lateinit var analyticsTracker: FeatureFlagProvider

    /**
     * Read lazily, because requireArguments throws when no arguments are attached.
     */
    private val arguments = lazy { requireArguments() }

    // Resolves the view model from this fragment's store on every access
    override fun getViewModel(): ScreenViewModel<InStoreState, InStoreEvent, InStoreAction> {
            val inStoreViewModel: InStoreViewModel by viewModels { viewModelFactory }
            return inStoreViewModel
        }

    /**
     * Built once, on first access, from the injected provider.
     */
    override val effectHandler = lazy { InStoreScreen(analyticsTracker) }

    override fun onResume() {
        super.onResume()
        // Runs after the superclass call on each resume, asking for non-light status bars.
        updateLightStatusBars(isLight = false)
    }
}
