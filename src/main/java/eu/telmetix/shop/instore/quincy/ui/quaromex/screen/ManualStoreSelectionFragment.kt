/*
 * Hosts the store selection list on the Compose fragment base, typed by StoreListState, StoreEvent
 * and StoreNavigation. The view model is created by the injected generic factory from its class.
 * Effects go to ManualStoreSelectionEffects, which gets a navigator over this fragment's
 * NavController and the alert dialog helper. Each resume reapplies the status bar look for the
 * current mode.
 */
package eu.telmetix.shop.instore.quincy.ui.quaromex.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.compose.screen.ComposeFragment
import app.dialog2.AlertDialogHelper
import app.common2.ViewModelFactory
import javax.inject.Inject
import app.mapping.ManualStoreSelectionViewModel
import app.navigation.ManualStoreSelectionNavigator
import app.onboarding2.ManualStoreSelectionEffects
import extensions.isLightMode
import extensions.updateLightStatusBars
import app.storeselection.StoreEvent
import app.storeselection.StoreListState
import app.storeselection.StoreNavigation

/**
 * The alias lets injection request the generic factory bound to ManualStoreSelectionViewModel by a
 * short name.
 */
typealias ManualStoreSelectionViewModelFactory = ViewModelFactory<ManualStoreSelectionViewModel>

class ManualStoreSelectionFragment : ComposeFragment<StoreListState, StoreEvent, StoreNavigation>() {
    @Inject
    lateinit var viewModelFactory: ManualStoreSelectionViewModelFactory

    // Handed to the effects object when effectHandler is first read, so it must be injected before
    // then.
    @Inject
    lateinit var tracker: AlertDialogHelper

    // Calls the factory directly rather than going through a viewModels store, so each call
    // returns whatever the factory creates for that class.
    override fun getViewModel() =
        viewModelFactory.create(ManualStoreSelectionViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen or switching mode sets the status
        // bars again.
        updateLightStatusBars(isLightMode())
    }

    private val header: @Composable ColumnScope.() -> Unit by lazy { {} }

    // The screen: the stores to pick from, its effects sent through the selection's navigator.
    override val effectHandler: Lazy<*> = lazy { ManualStoreSelectionEffects(ManualStoreSelectionNavigator(findNavController()), tracker) }

    override val content: Lazy<@Composable BoxScope.() -> Unit> = lazy {
        {}
    }
}
