/*
 * Compose screen for the pick-up order list. Content hands the state and the action callback to
 * PickupOrderScreen. handleEffect turns each PickUpOrderEvent into a navigation call through
 * PickUpOrderNavigator.
 */
package app.pickup.order

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.instore.visit.OrderListViewState
import app.instore.visit.PickUpOrderAction
import app.instore.visit.PickUpOrderEvent
import app.instore.visit.PickUpOrderEvent.ToVisitName
import app.navigation.safeNavigate

class PickUpOrderScreen(val navigator: PickUpOrderNavigator) :
    BaseComposeScreen<OrderListViewState, PickUpOrderAction, PickUpOrderEvent>() {

    @Composable
    override fun Content(
        state: OrderListViewState,
        intentExecutor: (PickUpOrderAction) -> Unit
    ) {
        PickupOrderScreen(
            state = state,
            intentExecutor = intentExecutor
        )
    }

    override suspend fun handleEffect(
        screenContext: BaseComposeScreen.ContextViewPair,
        effect: PickUpOrderEvent
    ) {
        // Close pops the back stack on the NavController directly, while Back goes through
        // navigator.back(). ToVisitName passes its visitDetails into the generated action, so the
        // destination receives them as arguments.
        when (effect) {
            is PickUpOrderEvent.Close -> navigator.navController.popBackStack()
            is PickUpOrderEvent.Back -> navigator.back()
            is ToVisitName -> {
                val visitDetails = effect.visitDetails
                navigator.navController.safeNavigate(
                    ActionQuincyPickUpOrderToVisitNameFragment(visitDetails)
                )
            }
        }
    }
}
