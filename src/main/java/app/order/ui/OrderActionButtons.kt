package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.order.events.OrderEvent
import eu.telmetix.shop.R

/**
 * The order detail's cancel and return buttons, as the lowered lambdas of the composable that held
 * them draw them (`CancelOrderButtonLambda.java` with its click `DialogClickAction.java`, kind 0;
 * `ReturnOrderButtonLambda.java`, kind 0): full-width secondary buttons labelled
 * `order_detail_cancel_order` and `return_your_order_button`. The cancel button sends
 * [OrderEvent.CancelOrder]; the return button sends the return event, which
 * `ReturnOrderClickAction.java` names `NavigateToReturnAndRepairOrder` (another version's) and
 * this version's view model takes as [OrderEvent.RequestReturn].
 */
@Composable
fun OrderActionButtons(
    canCancel: Boolean,
    canReturn: Boolean,
    onEvent: (OrderEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (canCancel) {
            ButtonWithLabel(
                stringResource(R.string.order_detail_cancel_order),
                ButtonVariant.SECONDARY,
                { onEvent(OrderEvent.CancelOrder) },
                Modifier.fillMaxWidth(),
            )
        }
        if (canReturn) {
            ButtonWithLabel(
                stringResource(R.string.return_your_order_button),
                ButtonVariant.SECONDARY,
                { onEvent(OrderEvent.RequestReturn) },
                Modifier.fillMaxWidth(),
            )
        }
    }
}
