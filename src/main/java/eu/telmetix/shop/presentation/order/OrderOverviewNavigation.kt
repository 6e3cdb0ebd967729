/*
 * One-off UiEffect results for the order overview: ending a refresh, order details by id, going
 * back, cancel-order information, and login.
 */
package eu.telmetix.shop.presentation.order

import mvi.UiEffect

sealed interface OrderOverviewNavigation : UiEffect {
    data object FinishRefreshOrders : OrderOverviewNavigation

    data class NavigateToOrderDetail(val orderId: String) : OrderOverviewNavigation

    data object NavigateBack : OrderOverviewNavigation

    data object NavigateToCancelOrderInformation : OrderOverviewNavigation

    data object NavigateToLogin : OrderOverviewNavigation
}
