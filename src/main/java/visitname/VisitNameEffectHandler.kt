/*
 * Connects the visit-name screen to navigation. renderState draws VisitNameScreen from the given
 * state and forwards user actions to intentExecutor. handleEffect turns each DordeLioEvent into a
 * call on the VisitNavigator passed to the constructor.
 */
package visitname

import androidx.compose.runtime.Composable

import app.compose.screen.BaseComposeScreen

import app.ui.dordelio.DordeLioEvent
import app.ui.dordelio.VisitNameAction
import app.ui.dordelio.VisitNameBlockState

class VisitNameEffectHandler(
    val navigator: VisitNavigator,
) : BaseComposeScreen<VisitNameBlockState, VisitNameAction, DordeLioEvent>() {
    @Composable
    override fun renderState(
        state: VisitNameBlockState,
        intentExecutor: (VisitNameAction) -> Unit,
    ) {
        VisitNameScreen(state, intentExecutor)
    }

    /**
     * Each event maps to one navigation call: Dismissed pops this screen, Finished ends the whole
     * flow, and NavigateToDordeLio pushes the confirmation destination.
     */
    override suspend fun handleEffect(
        contextViewPair: BaseComposeScreen.ContextViewPair,
        effect: DordeLioEvent,
    ) {
        when (effect) {
            is DordeLioEvent.Dismissed ->
                navigator.navController.popBackStack()

            is DordeLioEvent.Finished ->
                navigator.finishFlow()

            is DordeLioEvent.NavigateToDordeLio ->
                navigator.navController.navigate(DordeLioAction(effect.visitDetails))

        }
    }
}
