/*
 * Hosts the visit reason screen, typed by SolroVexUiState, VisitReasonEvent and VisitReasonEffect.
 * The view model receives the store id, the store name and the first-page flag from the navigation
 * arguments. Each resume reapplies the status bar look for the current light or dark mode.
 */
package eu.telmetix.shop.instore.quincy.ui.visitreason.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.compose.screen.ComposeFragment
import app.dialog2.AlertDialogHelper
import javax.inject.Inject
import mvi.ViewModelFactoryResult
import extensions.isLightMode
import extensions.updateLightStatusBars
import app.di9.VisitReasonEffect
import app.di9.VisitReasonEvent
import app.di9.VisitReasonViewModel
import app.compose.screens.VisitReasonFragmentArgs
import app.solrovex.SolroVexUiState

class VisitReasonFragment : ComposeFragment<SolroVexUiState, VisitReasonEvent, VisitReasonEffect>() {

    override fun getViewModel(): ViewModelFactoryResult {
        // navArgs is lazy, so this parses the bundle on first use and hands back the same cached
        // object for all three fields.
        val args = navArgs

        // Arguments are passed by position as storeId, storeName, isFirstQuincyPage, so swapping
        // the order in the factory would mix them up. Each call returns a new view model.
        return viewModelFactory.create(
            args.storeId,
            args.storeName,
            args.isFirstQuincyPage
        )
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume so the status bars match the mode after returning to this
        // screen.
        updateLightStatusBars(isLightMode())
    }

    @Inject
    lateinit var viewModelFactory: VisitReasonViewModel.Factory

    private val navArgs by navArgs<VisitReasonFragmentArgs>()

    @Inject
    lateinit var tracker: AlertDialogHelper

    private val header: @Composable (ColumnScope.() -> Unit)
            by lazy { {} }

    override val content: Lazy<@Composable (BoxScope.() -> Unit)>
            = lazy { {} }
}
