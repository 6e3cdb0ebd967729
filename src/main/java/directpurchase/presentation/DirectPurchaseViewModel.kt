package directpurchase.presentation

import app.compose.screen.BaseViewModel
import feature.handler.NoOpEffect
import feature.handler.ScreenEffect
import feature.handler.ScreenEvent

/**
 * The direct purchase sheet's view model, which `DirectPurchaseFragment` builds through its
 * factory. Its state carries nothing and its events and effects have no members: the sheet only
 * shows how to pay for the wish list's products in the store.
 */
class DirectPurchaseViewModel : BaseViewModel<NoOpEffect, ScreenEvent, ScreenEffect>(NoOpEffect()) {
    override suspend fun processIntent(intent: ScreenEvent) = Unit
}
