/*
 * Renders the confirmation screen for a DordeLioBlockState and reacts to its effects. Content
 * hands the state and the event callback straight to ConfirmationScaffold, while the suspend
 * handleEffect maps each ConfirmationEffect to one navigator call or to an error dialog built with
 * the injected AlertDialogHelper.
 */
package productpage

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.visit3.ConfirmationEffect
import app.visit3.ConfirmationViewEvent
import app.actions3.UnitAction
import app.gw.UnitActionHelper
import app.dialog2.AlertDialogHelper
import app.compose.screen.BaseComposeScreen.ContextViewPair
import quincy.visit.VisitConfirmationNavigator
import visit.state.DordeLioBlockState

class DordeLioEffectHandler(
    private val navigator: VisitConfirmationNavigator,
    private val dialogBuilder: AlertDialogHelper
) : BaseComposeScreen<DordeLioBlockState, ConfirmationViewEvent, ConfirmationEffect>() {

    @Composable
    override fun Content(
        state: DordeLioBlockState,
        intentExecutor: (ConfirmationViewEvent) -> Unit,
    ) {
        ConfirmationScaffold(
            state,
            intentExecutor,
        )
    }

    override suspend fun handleEffect(
        context: ContextViewPair,
        effect: ConfirmationEffect
    ) {
        // Confirmed check-in and close both end the flow through navigator.close(), while back
        // only goes up one step.
        when (effect) {
            is ConfirmationEffect.ConfirmedCheckInEffect -> {
                navigator.close()
            }

            is ConfirmationEffect.ToChangeReasonEffect -> {
                // Both change flows receive the visitor name carried on the effect itself.
                navigator.navigateToChangeReasonFlowWithName(effect.visitorName)
            }

            is ConfirmationEffect.ToChangeStoreEffect -> {
                navigator.navigateToChangeStoreFlowWithName(effect.visitorName)
            }

            is ConfirmationEffect.ErrorCheckInEffect -> {
                // Only this branch uses the context pair, taking its context for the dialog; the
                // true flag and a fresh UnitAction are passed along as they are.
                UnitActionHelper.showErrorDialog(
                    dialogBuilder,
                    context.context,
                    true,
                    UnitAction()
                )
            }

            is ConfirmationEffect.BackEffect -> {
                navigator.navigateUp()
            }

            is ConfirmationEffect.CloseEffect -> {
                navigator.close()
            }
        }
    }

}
