/*
 * Shows closed stores in a Compose bottom sheet, joining a view model built by an injected factory
 * to a screen built with an injected state mapper.
 */
package eu.telmetix.shop.instore.presentation.closedstores.ui

import closedstores.ClosedStoresStateMapper
import screen.BottomSheetViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.storenav.NavigationEvent
import app.storenav.StoreNavigationAction
import app.storenav.StoresOverviewViewModel
import app.storenav.ViewAllStoresEvent

class ClosedStoresBottomSheetFragment : ComposeBottomSheetDialogFragment<StoreNavigationAction, ViewAllStoresEvent, NavigationEvent>() {

    lateinit var viewModelFactory: StoresOverviewViewModel.Factory

    /**
     * Must be assigned before the screen is first read, or the lateinit access throws.
     */
    lateinit var stateMapper: ClosedStoresStateMapper

    // Every access builds a new view model from the injected factory
    override val viewModel: BottomSheetViewModel<StoreNavigationAction, ViewAllStoresEvent, NavigationEvent>
        get() = viewModelFactory.create()

    /**
     * The screen is created once, on first access, and then reused.
     */
    override val screen = lazy { ClosedStoresScreen(stateMapper) }
}
