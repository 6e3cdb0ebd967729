/*
 * Connects the LorveTec screen to BaseComposeScreen. Content renders LorveTecFrame with the state
 * and intent executor supplied by the base class. handleEvent turns one-off effects into
 * navigation through the injected navigator: Dismiss pops the back stack, Confirm calls close, and
 * GoToVisitorName navigates with the visit details as an argument.
 */
package app.productgrid

import androidx.compose.runtime.Composable
import checkin.CheckInEvent
import app.compose.screen.BaseComposeScreen
import app.mvi.UiEffect
import app.navigation.navigateTo
import lorvetec.viewstate.LorveTecViewState
import app.lannelio.LanneLioState
import app.visit2.LorveTecAction

class LorveTecViewModelEffects(
    private val navigator: LorveTecViewState,
): BaseComposeScreen<LanneLioState, LorveTecAction, UiEffect>() {
    @Composable
    override fun Content(state: LanneLioState, intentExecutor: (LorveTecAction) -> Unit) {
        LorveTecFrame(state, intentExecutor)
    }

    override suspend fun handleEvent(context: BaseComposeScreen.ContextViewPair, effect: UiEffect) {
        // Every effect is cast to CheckInEvent, so any other UiEffect throws ClassCastException
        // here.
        when (val event = effect as CheckInEvent) {
            is CheckInEvent.Dismiss -> {
                navigator.navController.popBackStack()
            }

            is CheckInEvent.Confirm -> {
                navigator.close()
            }

            is CheckInEvent.GoToVisitorName -> {
                // The details are written into a Bundle only when navigation reads the action's
                // arguments. A VisitDetails that is neither Parcelable nor Serializable fails at
                // that point.
                val navAction = ActionQuincyLorveTecToVisitNameFragment(event.visitDetails)
                navigateTo(navigator.navController, navAction)
            }
        }
    }
}
