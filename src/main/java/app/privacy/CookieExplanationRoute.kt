/*
 * Screen that renders a CookieExplanationBlockState through CookieExplanationLayout, sends no
 * actions and ignores every effect.
 */
package app.privacy

import androidx.compose.runtime.Composable
import contract.UiAction
import contract.UiEffect
import app.order.cookies.CookieExplanationBlockState
import app.compose.screen.BaseComposeScreen

class CookieExplanationRoute : BaseComposeScreen<CookieExplanationBlockState, UiAction, UiEffect>() {

    /**
     * Every effect is dropped, so no effect sent to this screen navigates or shows anything.
     */
    override suspend fun handleEffect(
        pair: BaseComposeScreen.ContextViewPair,
        effect: UiEffect
    ) = Unit

    @Composable
    override fun Content(
        state: CookieExplanationBlockState,
        onEvent: (UiAction) -> Unit
    ) {
        CookieExplanationLayout(state = state)
    }
}
