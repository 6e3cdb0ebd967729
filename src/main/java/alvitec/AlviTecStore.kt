/*
 * A compose screen that draws its AlviTecBlockState through renderExplanation and does nothing
 * with effects.
 */
package alvitec

import androidx.compose.runtime.Composable
import app.blocks.alvitec.AlviTecBlockSource
import app.blocks.alvitec.AlviTecBlockState
import effect.UiEffect
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseComposeScreen.ContextViewInterface

class AlviTecStore : BaseComposeScreen<AlviTecBlockState, AlviTecBlockSource, UiEffect>() {

    @Composable
    override fun Content(
        state: AlviTecBlockState,
        intentExecutor: (AlviTecBlockSource) -> Unit,
    ) {
        // intentExecutor is not passed on, so this content never sends AlviTecBlockSource intents.
        renderExplanation(state)

    }

    override suspend fun handleEffect(contextViewInterface: ContextViewInterface, effect: UiEffect) {
        // this screen has no effects to handle
    }
}
