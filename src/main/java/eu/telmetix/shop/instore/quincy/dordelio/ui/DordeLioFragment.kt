/*
 * Hosts the visit-confirmation screen on the ComposeFragment base. The view model is built from
 * the visitDetails navigation argument. Effects go to DordeLioEffectHandler, which navigates with
 * this fragment's NavController.
 */
package eu.telmetix.shop.instore.quincy.dordelio.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dordelio.ChangeTarget
import app.dordelio.DordeLioBlockState
import app.dordelio.DordeLioIntent
import app.dordelio.DordeLioViewModel
import app.dialog2.AlertDialogHelper
import javax.inject.Inject
import app.compose.screen.ComposeFragment
import app.compose.screen.BaseViewModel
import app.compose.screens2.DordeLioFragmentArgs

/**
 * Shows the details of a visit so that they can be confirmed.
 */
class DordeLioFragment :
    ComposeFragment<
        DordeLioBlockState,
        DordeLioIntent,
        ChangeTarget,
        >() {
    @Inject lateinit var viewModelFactory: DordeLioViewModel.ViewModelFactory

    @Inject lateinit var analyticsTracker: AlertDialogHelper

    /**
     * Lazy because findNavController throws until the fragment is attached to a navigation host,
     * so it must not run when the fragment is constructed.
     */
    private val confirmationLazy = lazy { findNavController() }

    private val navArgs: DordeLioFragmentArgs by navArgs()

    /**
     * Creating the handler also resolves confirmationLazy, so effectHandler.value must not be read
     * before the fragment is attached.
     */
    override val effectHandler = lazy { DordeLioEffectHandler(confirmationLazy.value) }

    /**
     * navArgs reads the fragment's arguments bundle, so this only works after those arguments have
     * been set.
     */
    override fun createViewModel(): BaseViewModel<DordeLioBlockState, DordeLioIntent, ChangeTarget> =
        viewModelFactory.create(navArgs.visitDetails)
}
