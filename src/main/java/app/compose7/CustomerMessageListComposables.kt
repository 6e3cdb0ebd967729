/*
 * Stacks the customer messages in a start-aligned column with medium spacing. Each one is drawn by
 * RenderCustomerMessage with the same resend and link callbacks.
 */
package app.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.livechat.model.DeliverableText
import app.theme12.LocalComponentDimens
import kotlinx.collections.immutable.ImmutableList

@Composable
fun RenderCustomerMessages(
    customerMessages: ImmutableList<DeliverableText>,
    onResendButtonClick: Function1<DeliverableText, Unit>,
    onLinkClick: Function1<String, Unit>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium),
        horizontalAlignment = Alignment.Start,
    ) {
        // Messages appear in list order, and an empty list yields an empty column.
        for (message in customerMessages) {
            RenderCustomerMessage(message, onResendButtonClick, onLinkClick)
        }
    }
}
