package app.instore.visit

import app.order2.GetPickUpOrdersHolder
import app.order2.GetPickUpOrdersInvokeLambda
import app.order2.OrderSummary
import app.orderlist.OrderItem
import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result

/**
 * The customer's pick-up orders as [PickUpOrderViewModel] asks for them: the holder's repository's
 * order summaries, its error handler ([GetPickUpOrdersHolder.extra]) turning a failure into
 * [Result.Failure].
 */
internal suspend operator fun GetPickUpOrdersHolder.invoke(): Result<List<OrderSummary>> =
    (extra as ErrorHandler).runSafely { Result.Success(GetPickUpOrdersInvokeLambda(this).invoke()) }

/**
 * The fetched orders as the list shows them, none chosen yet (continuing stays off): each titled
 * and pictured by its first product, with the count of the products beyond it (an order without
 * products has nothing to show and is left out).
 */
internal class OrdersContentAction(private val fetchedOrders: List<OrderSummary>) : (OrderListViewState) -> OrderListViewState {
    override fun invoke(state: OrderListViewState): OrderListViewState =
        OrderListViewState.Content(
            orders = fetchedOrders.mapNotNullTo(ArrayList()) { order ->
                val first = order.productList.firstOrNull() ?: return@mapNotNullTo null
                val title = TextViewState.StringState(first.productName)
                val image = ResourceOrUrl.UrlRef(first.productImageUrl)
                if (order.productList.size == 1) {
                    OrderItem.SingleProduct(order.orderId, false, image, title)
                } else {
                    OrderItem.MultipleProducts(order.orderId, false, image, title, order.productList.size - 1)
                }
            },
            shouldEnableContinueButton = false,
        )
}

/** No pick-up order to choose: the list holds none (the screen tells so). */
internal object NotFoundAction : (OrderListViewState) -> OrderListViewState {
    override fun invoke(state: OrderListViewState): OrderListViewState =
        OrderListViewState.Content(orders = ArrayList(), shouldEnableContinueButton = false)
}

/** The orders could not be fetched. */
internal object ErrorAction : (OrderListViewState) -> OrderListViewState {
    override fun invoke(state: OrderListViewState): OrderListViewState = OrderListViewState.Error
}
