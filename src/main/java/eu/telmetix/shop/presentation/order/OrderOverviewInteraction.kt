/*
 * User actions the order overview screen sends as UiAction values: refreshing, paging, dialog
 * button and outside taps identified by a DialogTag, opening order details, and cancel requests.
 */
package eu.telmetix.shop.presentation.order

import dialogs.Dialog.DialogTag
import mvi.UiAction

sealed interface OrderOverviewInteraction : UiAction {
    object RefreshOrdersInteraction : OrderOverviewInteraction

    object LoadMoreOrdersUnused : OrderOverviewInteraction

    data class LoadMoreOrders(
        val nextPage: Int,
    ) : OrderOverviewInteraction

    /**
     * The dialog tag is nullable, so handlers must cope with a dialog that has no tag.
     */
    data class CancelDialogTappingOutside(val dialogTag: DialogTag?) : OrderOverviewInteraction

    data class DialogNegativeButtonPressed(val dialogTag: DialogTag?) : OrderOverviewInteraction

    data class DialogPositiveButtonPressed(val dialogTag: DialogTag?) : OrderOverviewInteraction

    data class NavigateToDetails(val orderId: String, val orderDate: String) :
        OrderOverviewInteraction

    data class CancelOrder(val orderId: String) : OrderOverviewInteraction

    data class CancelOrderInformationClicked(val orderId: String) : OrderOverviewInteraction
}
