package app.ui.lambdas

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.evmedor.ConsentEffect
import app.evmedor.EvmeDorIntent
import app.evmedor.EvmeDorViewState
import app.secondchance.ui.FactoryProvider

/**
 * Compose screen for the consent mode.
 * See [EvmeDorContent] for its content.
 */

class EvmeDorIntentHandler constructor(
    val stateHolder: FactoryProvider
) : BaseComposeScreen<EvmeDorViewState, EvmeDorIntent, ConsentEffect>() {

    /**
     * Rendering is delegated entirely to EvmeDorContent, keeping this class free of layout
     * code.
     */
    @Composable
    override fun renderState(
        state: EvmeDorViewState,
        intentExecutor: (EvmeDorIntent) -> Unit
    ) {
        EvmeDorContent(state, intentExecutor)
    }

    /**
     * Every ConsentEffect.Action is forwarded to stateHolder.onAction(); the effect carries no
     * data used here.
     */
    override suspend fun handleEffect(
        contextViewPair: BaseComposeScreen.ContextViewPair,
        effect: ConsentEffect
    ) {
        // As the only handled branch, adding a new ConsentEffect subtype needs a matching case
        // here.
        when (effect) {
            is ConsentEffect.Action -> stateHolder.onAction()
        }
    }
}
