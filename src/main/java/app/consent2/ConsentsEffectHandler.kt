/*
 * Renders the consents screen and handles its one-off effects. Render passes the state and the
 * intent callback to ConsentsScaffold. handleEffect turns each ConsentsEffect into a navigation
 * call on the navigator: it either leaves the screen or returns the selected contract ids under a
 * fixed result key.
 */
package app.consent2

import app.compose.screen.BaseComposeScreen
import androidx.compose.runtime.Composable
import consentsmodel.ConsentsEffect
import consentsmodel.ConsentsIntent
import consentsmodel.ConsentsState

class ConsentsEffectHandler(private val navigator: ConsentsNavigator) :
    BaseComposeScreen<ConsentsState, ConsentsIntent, ConsentsEffect>() {
    @Composable
    override fun Render(
        state: ConsentsState,
        intentExecutor: (ConsentsIntent) -> Unit
    ) {
        ConsentsScaffold(state, intentExecutor)
    }

    override suspend fun handleEffect(
        context: BaseComposeScreen.EffectContext,
        effect: ConsentsEffect
    ) {
        when (effect) {
            is ConsentsEffect.Close -> navigator.navController().h()
            // Hands the chosen contract ids back to the flow that opened this screen
            is ConsentsEffect.UpdateContract ->
                navigator.setResult(effect.selectedContractIds, "UPDATE_CONTRACT_FLOW_KEY")
        }
    }
}
