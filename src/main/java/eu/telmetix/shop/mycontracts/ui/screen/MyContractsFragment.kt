/*
 * Hosts the contracts screen in a Compose fragment. The base class gets a view model built once
 * from an injected factory, and a lazily created screen bound to this fragment.
 */
package eu.telmetix.shop.mycontracts.ui.screen

import app.compose.screen.ComposeFragment
import app.delivery2.MyContractsViewModel
import app.mvi.ViewModelFactoryResult
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsNavigation
import contracts.energy.MyContractsState
import javax.inject.Inject

class MyContractsFragment :
    ComposeFragment<MyContractsState, MyContractsEvent, MyContractsNavigation>() {

    @Inject
    lateinit var viewModelFactory: MyContractsViewModel.Factory

    private val viewModelFactoryResult by lazy { createViewModelFactory() }

    /**
     * Reading this goes through the lazy property above, so create() runs at most once per
     * fragment. Injection must set viewModelFactory before the first read, or lateinit throws.
     */
    private val viewModelLazy: Lazy<MyContractsViewModel> = lazy { viewModelFactoryResult }

    fun createViewModelFactory(): MyContractsViewModel = viewModelFactory.create()

    override fun getViewModel(): ViewModelFactoryResult<MyContractsState, MyContractsEvent, MyContractsNavigation> = viewModelLazy.value

    private val screen = lazy { MyContractsScreen(this) }

    override fun getViewModelLazy(): Lazy<MyContractsScreen> = screen
}
