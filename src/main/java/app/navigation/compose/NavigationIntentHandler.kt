/*
 * Screen for the order-mock flow. It hands each state and the intent callback to ComposeContent
 * for drawing, and it handles effects: Dismiss pops the navigator's back stack to leave the
 * screen.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.delivery.OrderMockEffect
import app.delivery.OrderMockEvent
import app.delivery.OrderMockState
import productplus.base.ProductPlusBase

internal class NavigationIntentHandler(val navigator: ProductPlusBase) :
    BaseComposeScreen<OrderMockState, OrderMockEvent, OrderMockEffect>() {

    override suspend fun handleEffect(pair: ContextViewPair, effect: OrderMockEffect) {
        when (effect) {
            OrderMockEffect.Dismiss -> navigator.navController.popBackStack()
        }
    }

    @Composable
    override fun Content(
        state: OrderMockState,
        onIntent: (OrderMockEvent) -> Unit,
    ) {
        ComposeContent(state, onIntent)
    }
}
