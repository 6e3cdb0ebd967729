/*
 * Checks that SelectionUpdateFunction, built from a state and an order id, returns a function that
 * selects only that order, keeps the other item fields and enables continue.
 */
package pickuporder

import app.order.content.ContentState
import app.orderlist.OrderItem
import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionUpdateFunctionTest {

    @Test
    fun selectingAnOrderClearsTheEarlierSelection() {
        val image = ResourceOrUrl.Url("https://localhost/order.png")
        val title = TextViewState.StringState("Order")
        val state = ContentState.Content(
            orders = listOf(
                OrderItem.SingleProduct("1", true, image, title),
                OrderItem.MultipleProducts("2", false, image, title, 3),
            ),
            isContinueEnabled = false,
        )

        // Order "1" starts selected. Applying the function for "2" moves the selection to "2".
        val updated = SelectionUpdateFunction(state, "2")(state) as ContentState.Content

        assertEquals(listOf(false, true), updated.orders.map { it.isSelected })
        // The item count of MultipleProducts survives the update.
        assertEquals(3, (updated.orders[1] as OrderItem.MultipleProducts).nrOfAdditionalProducts)
        assertEquals(true, updated.isContinueEnabled)
    }
}
