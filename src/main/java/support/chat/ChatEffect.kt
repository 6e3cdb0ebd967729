/*
 * One-off chat screen effects: navigation targets, a deeplink URL to open, clearing input focus,
 * and opening feedback for a conversation.
 */
package support.chat

import ui.UiEffect

internal sealed interface ChatEffect : UiEffect {
    data class ToDeeplink(val url: String) : ChatEffect
    data object ClearFocus : ChatEffect
    data object NavigateToPrivacyWebView : ChatEffect
    data object NavigateBack : ChatEffect
    data object NavigateToLogin : ChatEffect
    data class NavigateToFeedbackBottomSheet(val conversationId: String) : ChatEffect
}
