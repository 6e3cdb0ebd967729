/*
 * Hosts a debug-tool Compose screen typed by block state, block actions and navigation events. The
 * injected factory builds the view model, and the content supplier reaches the base class as a
 * Lazy, so it is constructed with this fragment only when first read.
 */
package eu.telmetix.shop.debugtool.presentation.hemingwaycomponents.ui.view

import app.compose.screen.ComposeFragment
import app.debugtool.ui.HemingwayComponentsSupplier
import hemingway.HemingwayHeaderDelegate
import javax.inject.Inject
import ui.blocks.BlockAction
import ui.blocks.BlockState
import ui.blocks.BlockViewModel
import ui.blocks.NavigationEvent

class HemingwayComponentsFragment : ComposeFragment<BlockState, BlockAction, NavigationEvent>() {

    /**
     * Must be injected before createViewModel runs, since reading an unset lateinit var throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: BlockViewModel.Factory

    private val headerDelegate = lazy { HemingwayHeaderDelegate(this) }
    private val contentDelegate = lazy { HemingwayComponentsSupplier(this) }

    override fun createViewModel() = viewModelFactory.create()

    override fun getViewModelLazy() = contentDelegate
}
