/*
 * Turns a view-all-stores click into a navigation side effect. The state stays at its initial
 * empty StoreNavigationAction, because no intent changes it.
 */
package app.storenav

import app.compose.contract.UiAction
import app.compose.screen.BaseViewModel

class StoresOverviewViewModel : BaseViewModel<StoreNavigationAction, ViewAllStoresEvent, NavigationEvent>(
    initialState = StoreNavigationAction()
) {

    /**
     * Creates instances of this view model.
     */
    interface Factory {
        fun create(): StoresOverviewViewModel
    }

    override suspend fun processIntent(intent: ViewAllStoresEvent) {
        when (intent as ViewAllStoresEvent) {
            is ViewAllStoresEvent.OnViewAllStoresClicked -> {
                sendSideEffect(NavigationEvent.ToStoresOverview)
            }
        }
    }
}
