/*
 * Renders the pick-up order content and turns each VisitEvent effect into a navigation step on the
 * host. render only draws state and passes UI events back through intentExecutor. handleEffect
 * runs separately, as a suspend function, for one-shot effects.
 */
package app.pickuporder2

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.events.ScreenEvent
import app.events.VisitEvent
import app.events.VisitEvent.DismissedEvent
import app.events.VisitEvent.RetryEvent
import app.events.VisitEvent.ToVisitNameEvent
import app.order.content.ContentState
import screen.host.ScreenHost

class PickUpOrderNavigationHandler(
    private val navigator: ScreenHost,
) : BaseComposeScreen<ContentState, ScreenEvent, VisitEvent>() {

    @Composable
    override fun render(
        state: ContentState,
        intentExecutor: (event: ScreenEvent) -> Unit,
    ) {
        PickupOrderScreens.PickupOrderContent(
            state = state,
            intentExecutor = intentExecutor,
        )
    }

    override suspend fun handleEffect(contextViewPair: BaseComposeScreen.ContextViewPair, effect: VisitEvent) {
        // ToVisitNameEvent pushes the visit-name action with its VisitDetails. DismissedEvent pops
        // the current entry off the controller's back stack. RetryEvent calls the host's
        // navigateUp rather than the controller.
        when (effect) {
            is ToVisitNameEvent ->
                navigator.navController.navigate(
                    ActionQuincyPickUpOrderToVisitNameFragment(
                        visitDetails = effect.visitDetails,
                    ),
                )

            is DismissedEvent ->
                navigator.navController.popBackStack()

            is RetryEvent ->
                navigator.navigateUp()
        }
    }
}
