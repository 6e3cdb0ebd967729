/*
 * Builds a new Content state from a captured Content snapshot. Each order is rebuilt with
 * isSelected true only where its id matches, and continuing is always enabled.
 */
package pickuporder

import app.order.content.ContentState
import app.orderlist.OrderItem

/** Marks only the order with [orderId] as selected and enables continuing. */
internal class SelectionUpdateFunction(
    private val state: ContentState.Content,
    private val orderId: String,
) : (ContentState) -> ContentState {

    override fun invoke(p: ContentState): ContentState {
        // The result comes from the constructor's state; p is not read. For example, with A
        // selected and orderId B, A becomes unselected and B selected.
        val updatedOrders = state.orders.map { order ->
            val selected = order.orderId == orderId
            // Each OrderItem variant is rebuilt field by field, so a new variant needs its own
            // branch.
            when (order) {
                is OrderItem.MultipleProducts -> OrderItem.MultipleProducts(
                    orderId = order.orderId,
                    isSelected = selected,
                    orderImage = order.orderImage,
                    orderTitle = order.orderTitle,
                    nrOfAdditionalProducts = order.nrOfAdditionalProducts,
                )
                is OrderItem.SingleProduct -> OrderItem.SingleProduct(
                    orderId = order.orderId,
                    isSelected = selected,
                    orderImage = order.orderImage,
                    orderTitle = order.orderTitle,
                )
            }
        }
        // Continue is enabled even when no order matched, which leaves all orders unselected.
        return ContentState.Content(orders = updatedOrders, isContinueEnabled = true)
    }
}
