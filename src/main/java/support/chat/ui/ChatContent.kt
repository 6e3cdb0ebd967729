package support.chat.ui

import androidx.compose.runtime.Composable
import app.chat.navigation.ChatScreen
import app.chat.navigation.ListenToKeyboardHiding
import support.chat.ChatEvent
import support.chat.ChatState

/**
 * The chat screen's body as its effect handler shows it: the chat screen with each of its
 * actions sent to the view model as its event, and the keyboard's hiding reported.
 */
@Composable
internal fun ChatContent(state: ChatState, onEvent: (ChatEvent) -> Unit) {
    ListenToKeyboardHiding { onEvent(ChatEvent.OnKeyboardHidden) }
    ChatScreen(
        state = state,
        onBackButtonClick = { onEvent(ChatEvent.OnBackButtonClicked) },
        onPrivacyLinkClick = { onEvent(ChatEvent.OnPrivacyLinkClick) },
        onContactOptionClick = { onEvent(ChatEvent.OnContactOptionClicked(it)) },
        onSendMessageClick = { onEvent(ChatEvent.OnSendMessageClicked) },
        onMessageFieldTextChange = { onEvent(ChatEvent.OnMessageFieldTextChanged(it)) },
        onLinkClick = { onEvent(ChatEvent.OnLinkClicked(it)) },
        onResendMessageClick = { onEvent(ChatEvent.OnResendMessageClicked(it)) },
        onRefreshScreenClick = { onEvent(ChatEvent.OnRefreshScreenClicked) },
        onCancelLiveChatClick = { onEvent(ChatEvent.OnCancelLiveChatClicked) },
        onScrollDirectionChange = { onEvent(ChatEvent.OnScrollDirectionChange(it)) },
        onFeedbackEntranceClick = { onEvent(ChatEvent.OnFeedbackEntranceClicked) },
        onLoginClick = { onEvent(ChatEvent.OnLoginClick) },
    )
}
