/*
 * Shows a bot's text message by passing its state and link callback to MessageTextBlock.
 */
package app.chat.bot

import androidx.compose.runtime.Composable
import app.chat.text.MessageTextBlock
import app.livechat.model.ContactState

@Composable
fun BotTextMessage(botTextMessageViewState: ContactState.Text, onLinkClick: (url: String) -> Unit) {
    MessageTextBlock(botTextMessageViewState, onLinkClick)
}
