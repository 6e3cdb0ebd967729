/*
 * Hosts the consents screen on ComposeFragment. It builds the view model from the selectedContract
 * navigation argument and gives the base class a navigator that wraps this fragment's
 * NavController.
 */
package eu.telmetix.shop.energy.consents.presentation.ui

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import consents.ConsentsAction
import consents.ConsentsBlockState
import consents.ConsentsSideEffect
import consents.ConsentsViewModel
import app.consent2.ConsentsFragmentArgs
import mvi.ViewModelFactoryResult
import app.compose.screen.ComposeFragment

class ConsentsFragment :
    ComposeFragment<ConsentsBlockState, ConsentsAction, ConsentsSideEffect>() {

    lateinit var viewModelFactory: ConsentsViewModel.Factory

    private val navArgs: ConsentsFragmentArgs by navArgs()

    /**
     * Resolved once, on first use, and then shared by every navigator the getter below creates.
     * findNavController needs the fragment to sit in a nav host by then.
     */
    private val navController by lazy { findNavController() }

    /**
     * viewModelFactory must be assigned before this call, or lateinit throws.
     */
    override fun getViewModel(): ViewModelFactoryResult<*, *> = viewModelFactory.create(navArgs.selectedContract)

    // Every access hands out a new lazy instance
    override val navigator
        get() = lazy { ConsentsNavigator(navController) }
}
