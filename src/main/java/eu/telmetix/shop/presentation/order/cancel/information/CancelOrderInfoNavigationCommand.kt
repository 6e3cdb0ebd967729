/*
 * What the fragment's navigate carries out: open customer service at a built URL, or navigate up.
 */
package eu.telmetix.shop.presentation.order.cancel.information

sealed class CancelOrderInfoNavigationCommand {

    data class ToCustomerService(val url: String) : CancelOrderInfoNavigationCommand()

    object Back : CancelOrderInfoNavigationCommand()
}
