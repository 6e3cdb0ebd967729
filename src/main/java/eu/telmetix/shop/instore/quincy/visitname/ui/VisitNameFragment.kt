/*
 * Hosts the visitor-name screen. A VisitNameViewModel is built from the visitDetails in the
 * navigation arguments, and VisitNameEffectHandler turns its DordeLioEvent effects into navigation
 * through this fragment's NavController.
 */
package eu.telmetix.shop.instore.quincy.visitname.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.compose.screen.ComposeFragment
import app.compose.screen.BaseViewModel
import app.compose.screens2.DordeLioFragmentArgs
import app.ui.dordelio.DordeLioEvent
import app.ui.dordelio.VisitNameAction
import app.ui.dordelio.VisitNameBlockState
import app.ui.dordelio.VisitNameViewModel

/**
 * Screen for entering the visitor's name.
 */
class VisitNameFragment :
    ComposeFragment<
        VisitNameBlockState,
        VisitNameAction,
        DordeLioEvent,
        >() {

    @Inject lateinit var viewModelFactory: VisitNameViewModel.VisitNameViewModelFactory

    private val navArgs: DordeLioFragmentArgs by navArgs()
    /**
     * Resolved only on first use, because findNavController throws if the fragment is not yet
     * attached to a navigation host.
     */
    private val nameLazy = lazy { findNavController() }
    override val effectHandler = lazy { VisitNameEffectHandler(nameLazy.value) }

    /**
     * The factory receives visitDetails unchanged from the arguments bundle.
     */
    override fun createViewModel(): BaseViewModel<VisitNameBlockState, VisitNameAction, DordeLioEvent> =
        viewModelFactory.create(navArgs.visitDetails)
}
