package app.navigation.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.delivery.OrderMockEvent
import app.delivery.OrderMockState
import app.orderstatus.OrderStatus
import app.radiobutton.ui.RadioButtonWithText
import app.ui.state2.TextViewState
import ui.radiobutton.RadioButtonState
import ui.radiobutton.RadioButtonWithTextData

/*
 * The order mocking tool's list items, as its lowered twins (`OrderDetailContent.java`,
 * `OrderToolContent.java` and their items) lay them out: the mocking toggle, the order id with its
 * confirm button, and one radio item per delivery status.
 */

/** The tool's content: each item sends its change as the tool's event. */
fun LazyListScope.OrderDetailContent(
    orderId: MutableState<String>,
    onEvent: (OrderMockEvent) -> Unit,
    state: OrderMockState.Content,
) {
    item(key = "toggle") {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = state.orderMockingEnabled,
                onCheckedChange = { onEvent(OrderMockEvent.OnOrderMockingCheckboxClicked(it)) },
            )
            Text("Enable order mocking")
        }
    }
    item(key = "orderId") {
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = orderId.value,
                onValueChange = { orderId.value = it },
                label = { Text("Order ID") },
                modifier = Modifier.weight(1f),
            )
            Button(onClick = { onEvent(OrderMockEvent.OnOrderIdChanged(orderId.value)) }) { Text("OK") }
        }
    }
    OrderStatus.entries.forEach { status ->
        item(key = status.name) {
            RadioButtonWithText(
                RadioButtonWithTextData(
                    TextViewState.StringState(status.value),
                    RadioButtonState.fromSelected(state.currentOrderStatus == status.value),
                ),
                { onEvent(OrderMockEvent.OnOrderStatusRadioButtonClicked(status.value)) },
                Modifier.padding(start = 16.dp, top = 8.dp),
            )
        }
    }
}

/** The tool while its settings load: its title. */
fun LazyListScope.OrderToolContent() {
    item(key = "title") {
        Text("Order Mocking Tool", Modifier.padding(16.dp))
    }
}
