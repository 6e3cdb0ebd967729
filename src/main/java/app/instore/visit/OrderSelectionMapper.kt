/*
 * Rebuilds an order list state so that only the order whose id equals selectedOrderId is marked
 * selected, copying every other field of each item unchanged. The incoming UiState and the view
 * model play no part, so the result depends only on the captured state and id.
 */
package app.instore.visit

import app.orderlist.OrderItem
import k01.UiState

class OrderSelectionMapper(
    @JvmField val state: OrderListViewState.Content,
    @Suppress("UNUSED_PARAMETER") viewModel: PickUpOrderViewModel,
    @JvmField val selectedOrderId: String,
) : Function1<UiState, OrderListViewState.Content> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") uiState: UiState): OrderListViewState.Content {
        val mappedOrders = state.orders.map { item ->
            val selected = item.orderId == selectedOrderId
            // Each item is rebuilt, not mutated, so the original state's list keeps its old
            // selection flags.
            when (item) {
                is OrderItem.SingleProduct ->
                    OrderItem.SingleProduct(item.orderId, selected, item.orderImage, item.orderTitle)
                is OrderItem.MultipleProducts ->
                    OrderItem.MultipleProducts(
                        item.orderId, selected, item.orderImage,
                        item.orderTitle, item.nrOfAdditionalProducts,
                    )
            }
        }
        // A chosen order enables continuing, regardless of the incoming state.
        return OrderListViewState.Content(orders = ArrayList(mappedOrders), shouldEnableContinueButton = true)
    }
}
