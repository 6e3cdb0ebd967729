/*
 * Draws an agent text message by passing it and the link-click callback straight to ContentText.
 */
package app.agent.ui

import androidx.compose.runtime.Composable
import app.chat.text.ContentText
import app.livechat.model.ChatMessage.TextMessage

@Composable
fun renderTextMessage(
    agentTextMessage: TextMessage,
    onLinkClick: (String) -> Unit
) = ContentText(
        agentTextMessage = agentTextMessage,
        onLinkClick = onLinkClick
)
