/*
 * Hosts the manual store selection screen on the shared Compose fragment base, typed by
 * ManualSelectionState, ManualSelectionAction and ManualSelectionEvent. The view model comes from
 * the injected factory through the fragment's viewModels store. Each resume reapplies the status
 * bar look for the current light or dark mode.
 */
package eu.telmetix.shop.instore.quincy.manualselection.presentation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose.screen.ComposeFragment
import app.dialog2.AlertDialogHelper
import app.common2.ViewModelFactory
import javax.inject.Inject
import app.listing.ManualSelectionAction
import app.listing.ManualSelectionEvent
import app.listing.ManualSelectionState
import app.listing.ManualSelectionViewModel
import mvi.ViewModelFactoryResult
import extensions.isLightMode
import extensions.updateLightStatusBars

typealias ManualSelectionViewModelFactory = ViewModelFactory<ManualSelectionViewModel>

class QuincyManualStoreSelectionFragment :
    ComposeFragment<ManualSelectionState, ManualSelectionAction, ManualSelectionEvent>() {

    override fun getViewModel(): ViewModelFactoryResult {
        // The delegate is local, but the fragment's ViewModel store keys it by class, so repeated
        // calls return the same instance. The factory is only read on first access, so injection
        // must have run before this is called.
        val viewModel: ManualSelectionViewModel by viewModels { viewModelFactory }
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen or a mode change sets the
        // status bars again.
        updateLightStatusBars(isLightMode())
    }

    @Inject
    lateinit var viewModelFactory: ManualSelectionViewModelFactory

    @Inject
    lateinit var tracker: AlertDialogHelper

    private val header: @Composable ColumnScope.() -> Unit by lazy {
        {}
    }

    override val content: Lazy<@Composable BoxScope.() -> Unit> = lazy {
        {}
    }
}
