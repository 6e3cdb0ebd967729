/*
 * Screen states for the order overview, parcelable so they can go into a Bundle. Content carries
 * the orders and currentPage, while Loading, Failed, Empty, Shown and Idle are singletons without
 * data.
 */
package eu.telmetix.shop.presentation.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.order4.OrderViewState

sealed class OrderOverviewState : Parcelable {

    @Parcelize
    data class Content(
        val ordersViewState: List<OrderViewState>,
        val currentPage: Int
    ) : OrderOverviewState()

    @Parcelize
    object Loading : OrderOverviewState()

    @Parcelize
    object Failed : OrderOverviewState()

    @Parcelize
    object Empty : OrderOverviewState()

    @Parcelize
    object Shown : OrderOverviewState()

    @Parcelize
    object Idle : OrderOverviewState()
}
