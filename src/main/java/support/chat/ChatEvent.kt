/*
 * User and lifecycle actions the chat screen can send as UiAction values; the singleton objects
 * carry no data, while the data classes carry the channel, link, text or message involved.
 */
package support.chat

import app.livechat.model.Channel
import app.livechat.model.DeliverableText
import ui.UiAction

sealed interface ChatEvent : UiAction {
    data object OnBackButtonClicked : ChatEvent
    data object OnPrivacyLinkClick : ChatEvent
    data object OnInitialized : ChatEvent
    data object OnCancelLiveChatClicked : ChatEvent
    data object OnFeedbackEntranceClicked : ChatEvent
    data class OnContactOptionClicked(val contactOptionViewState: Channel) : ChatEvent
    data object OnReturnedFromBackground : ChatEvent
    data class OnLinkClicked(val url: String) : ChatEvent
    data class OnMessageFieldTextChanged(val message: String) : ChatEvent
    data object OnSendMessageClicked : ChatEvent
    data object OnKeyboardHidden : ChatEvent
    /**
     * Carries the DeliverableText message that the user asked to send again.
     */
    data class OnResendMessageClicked(val customerMessage: DeliverableText) : ChatEvent
    data object OnRefreshScreenClicked : ChatEvent
    /**
     * Reports only the scroll direction, true when scrolling up, and not any scroll offset.
     */
    data class OnScrollDirectionChange(val isScrollingUp: Boolean) : ChatEvent
    data object OnLoginClick : ChatEvent
}
