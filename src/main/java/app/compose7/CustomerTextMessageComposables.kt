/*
 * Passes a text message and its link-click handler straight to CustomerTextMessageBody to draw.
 */
package app.compose7

import androidx.compose.runtime.Composable
import app.chat.CustomerTextMessageBody
import app.livechat.model.DeliverableText

@Composable
fun RenderCustomerTextMessage(customerTextMessageViewState: DeliverableText.TextWithStatus, onLinkClick: Function1<String, Unit>) {
    CustomerTextMessageBody(customerTextMessageViewState, onLinkClick)
}
