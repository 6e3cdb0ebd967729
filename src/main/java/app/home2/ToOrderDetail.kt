/*
 * A HomeEffect carrying one order id; equality compares only orderId.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToOrderDetail(val orderId: String) : HomeEffect
