/*
 * Chooses how each agent chat message is drawn: typing messages become a typing indicator, and
 * content messages are drawn as link content inside an OnboardingLazyList whose text color is the
 * theme's link color.
 */
package app.agent.ui

import androidx.compose.runtime.Composable
import app.livechat.model.ChatMessage
import app.livechat.model.ChatMessage.ContentMessage
import app.livechat.model.ChatMessage.TypingMessage
import app.onboarding.lazylist.OnboardingLazyList
import app.theme12.ThemeColorsProvider as ThemeColors

@Composable
private fun renderLinkMessage(
    message: ContentMessage,
    onLinkClick: (String) -> Unit
) {
    val theme = ThemeColors.currentColors()
    OnboardingLazyList(
        colorText = theme.linkColor
    ) {
        LinkMessageContent(
            message = message,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Renders a specific agent message based on its view state.
 */
@Composable
fun renderAgentMessage(
    agentMessageItemViewState: ChatMessage,
    onLinkClick: (String) -> Unit
) {
    // Branches on the message's concrete type; onLinkClick reaches only content messages, since
    // the typing indicator takes no callback.
    when (agentMessageItemViewState) {
        is TypingMessage -> renderTypingIndicator(agentMessageItemViewState)

        is ContentMessage -> {
            renderLinkMessage(
                message = agentMessageItemViewState,
                onLinkClick = onLinkClick
            )
        }
    }
}
