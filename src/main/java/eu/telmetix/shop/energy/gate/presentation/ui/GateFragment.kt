/*
 * Hosts the gate screen: it builds a GateViewModel from the injected factory and the navigation
 * arguments, supplies a lazily created GateScreen, and answers every effect by navigating up.
 * viewModelFactory is field-injected, so it must be set before getViewModel is first called, or
 * the lateinit access throws.
 */
package eu.telmetix.shop.energy.gate.presentation.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ralnevan.GateAction
import app.ralnevan.GateBlockState
import app.ralnevan.GateEffect
import app.ralnevan.GateViewModel
import gatenavigation.CommodityType
import javax.inject.Inject
import app.compose.screen.ComposeFragment

class GateFragment :
    ComposeFragment<
        GateBlockState, GateAction, GateEffect,
        >() {
    private val navController by lazy { findNavController() }

    private val parameters by navArgs<CommodityType>()

    // Looked up through the fragment's ViewModelStore on every access
    override fun getViewModel(): GateViewModel =
        viewModels<GateViewModel> {
            // The requested modelClass is ignored and whatever viewModelFactory builds from
            // parameters is cast to T; parameters reads the fragment's arguments on first use.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(parameters) as T
            }
        }.value

    @Inject
    lateinit var viewModelFactory: GateViewModel.Factory

    private val screen = lazy { GateScreen(this) }

    override fun getViewModelLazy(): Lazy<*> = screen

    /**
     * The effect's content is never read; each effect pops one destination.
     */
    override val effectHandler: Lazy<(GateEffect) -> Unit> = lazy {
        { _: GateEffect -> navController.navigateUp() }
    }
}
