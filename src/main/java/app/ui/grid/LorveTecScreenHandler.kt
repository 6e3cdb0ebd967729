/*
 * Links the LorveTec screen to the compose screen base. Content renders LorveTecScreen with the
 * current state and a callback that carries user actions back, while handleEffect turns each
 * one-off effect into navigation through the navigator's NavController or its dismiss.
 */
package app.ui.grid

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.lorvetec.viewmodel.LorveTecAction
import app.lorvetec.viewmodel.LorveTecEffect
import app.lorvetec.viewmodel.LanneLioState
import app.navigation.navigateSafely
import eu.telmetix.shop.presentation.overlay.storedetail.h

internal class LorveTecScreenHandler(
    val navigator: LorveTecNavigator,
) : BaseComposeScreen<LanneLioState, LorveTecAction, LorveTecEffect>() {

    @Composable
    override fun Content(
        state: LanneLioState,
        intentExecutor: (LorveTecAction) -> Unit,
    ) {
        // Actions raised by the screen go back through intentExecutor; resulting effects arrive
        // separately in handleEffect.
        LorveTecScreen(state, intentExecutor)
    }

    /**
     * Every LorveTecEffect case is handled; the when must stay exhaustive when new effects are
     * added.
     */
    override suspend fun handleEffect(viewPair: ContextViewPair, effect: LorveTecEffect) {
        when (effect) {
            is LorveTecEffect.GoToVisitorName -> {
                // The action object carries the effect's visitDetails, so the destination gets
                // them in its arguments under "visitDetails".
                navigator.navController.navigateSafely(
                    ActionQuincyLorveTecToVisitNameFragment(
                        visitDetails = effect.visitDetails
                    )
                )
            }
            LorveTecEffect.Back -> {
                navigator.navController.h()
            }
            LorveTecEffect.Dismiss -> {
                // Dismiss goes through the navigator itself rather than its NavController.
                navigator.dismiss()
            }
        }
    }
}
