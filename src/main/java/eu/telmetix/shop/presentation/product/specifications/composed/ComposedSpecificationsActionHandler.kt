/*
 * Wraps a TelveVexSpecificationsBlockState in a view model that records a screen view when it is
 * created and turns product-selection actions into state updates. The assisted factory supplies
 * the state when it is called, and the Tracker comes from injection.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import app.analytics6.Tracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.screen.TelveVexSpecificationsScreen
import app.compose.screen.layout.ActionViewModel as BaseViewModel

class ComposedSpecificationsActionHandler @AssistedInject constructor(
    @Assisted state: TelveVexSpecificationsBlockState,
    val eventHandler: Tracker
) : BaseViewModel<TelveVexAction, TelveVexSpecificationsBlockState, Any>(state) {
    override suspend fun handleAction(action: TelveVexAction) {
        when (action) {
            is TelveVexAction.SelectProduct -> reduceState { selectProduct(action.productId) }
        }
    }

    override suspend fun onCreate() {
        // Reads the id from the state held at creation, before any action has changed it.
        eventHandler.trackScreen(TelveVexSpecificationsScreen(state.value.id))
    }

    @AssistedFactory
    interface ComposedSpecificationsActionHandlerFactory {
        fun create(state: TelveVexSpecificationsBlockState): ComposedSpecificationsActionHandler
    }
}
