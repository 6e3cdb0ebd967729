/*
 * Shows the same typing animation for every agent typing message, ignoring the message itself.
 */
package app.agent.ui

import androidx.compose.runtime.Composable
import app.chat.typing.TypingAnimation
import app.livechat.model.ChatMessage.TypingMessage

@Suppress("UNUSED_PARAMETER")
@Composable
fun renderTypingIndicator(agentTypingMessage: TypingMessage) {
    TypingAnimation()
}
