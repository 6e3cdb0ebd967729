/*
 * Connects the privacy settings UI to navigation. Content renders PrivacySettingsScreen with the
 * state and the event callback, and handleEffect turns each CookieExplanationNavigationEvent into
 * a call on coordinator.response.
 */
package app.privacy

import androidx.compose.runtime.Composable
import app.order.cookies.CookieExplanationNavigationEvent
import app.order.cookies.PrivacySettingsBlockState
import app.order.cookies.PrivacySettingsEvent
import chat.api.ResponseHolder
import app.compose.screen.BaseComposeScreen

class PrivacySettingsRoute(private val coordinator: ResponseHolder
) : BaseComposeScreen<PrivacySettingsBlockState, PrivacySettingsEvent, CookieExplanationNavigationEvent>() {

    override suspend fun handleEffect(
        pair: ContextViewPair,
        effect: CookieExplanationNavigationEvent
    ) {
        // NavigateBack calls h() on the response. OpenExplanationBottomSheet wraps its title and
        // explanation in ActionPrivacySettingsToCookieExplanation, whose bundle keys match the
        // ones CookieExplanationFragmentArgs.fromBundle requires.
        when (effect) {
            is CookieExplanationNavigationEvent.NavigateBack -> coordinator.response.h()
            is CookieExplanationNavigationEvent.OpenExplanationBottomSheet -> {
                a0.b_2.d(
                    coordinator.response,
                    ActionPrivacySettingsToCookieExplanation(title = effect.title, explanation = effect.explanation)
                )
            }
        }
    }

    @Composable
    override fun Content(
        state: PrivacySettingsBlockState,
        onEvent: (PrivacySettingsEvent) -> Unit,
    ) {
        PrivacySettingsScreen(state, onEvent)
    }
}
