/*
 * Hosts the visit-reason screen. The view model is created from the store id, store name and
 * manual-selection flag in the navigation arguments, and is told to load at once. Its
 * VisitReasonEffect effects go to VisitReasonEffectHandler, which navigates with the fragment's
 * NavController.
 */
package eu.telmetix.shop.instore.quincy.visitreason.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialog2.AlertDialogHelper
import javax.inject.Inject
import app.quincy.VisitReasonFragmentArgs
import app.compose.screen.ComposeFragment
import extensions.isLightMode
import extensions.updateLightStatusBars
import app.compose.screen.BaseViewModel
import app.telmelor.LoadSolroVex
import app.telmelor.VisitReasonAction
import app.telmelor.VisitReasonBlockState
import app.telmelor.VisitReasonEffect
import app.telmelor.VisitReasonViewModel

class VisitReasonFragment :
    ComposeFragment<
        VisitReasonBlockState,
        VisitReasonAction,
        VisitReasonEffect
        >() {

    @Inject
    lateinit var viewModelFactory: VisitReasonViewModel.VisitReasonViewModelFactory

    @Inject
    lateinit var analyticsTracker: AlertDialogHelper

    private val navArgs: VisitReasonFragmentArgs by navArgs()

    // Lazy so findNavController is not called before the fragment is attached to a navigation
    // host, where it would throw.
    private val navControllerLazy = lazy { findNavController() }

    override val effectHandler = lazy { VisitReasonEffectHandler(navControllerLazy.value) }

    // handleIntent(LoadSolroVex) runs inside apply, so the view model is asked to load before it
    // is returned to the base class.
    override fun createViewModel(): BaseViewModel<VisitReasonBlockState, VisitReasonAction, VisitReasonEffect> =
        viewModelFactory.create(
            storeId = navArgs.storeId,
            storeName = navArgs.storeName,
            isAfterManualStoreSelection = navArgs.isAfterManualStoreSelection,
        ).apply { handleIntent(LoadSolroVex) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first display, so the status bar icon style matches
        // the current light or dark mode each time the screen returns to the foreground.
        updateLightStatusBars(isLightMode())
    }
}
