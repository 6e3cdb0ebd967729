/*
 * Click events raised by order rows, each carrying the order id; detail navigation also carries
 * the order date.
 */
package eu.telmetix.shop.presentation.order

sealed class OrderOverviewUiEvent {
    data class CancelOrderPressed(val orderId: String) : OrderOverviewUiEvent()
    data class CancelOrderInformationPressed(val orderId: String) : OrderOverviewUiEvent()
    data class NavigateToDetailsPressed(val orderId: String, val orderDate: String) :
        OrderOverviewUiEvent()
}
