/*
 * Screen state carrying one order id; instances with equal ids compare equal.
 */
package app.screen

import app.executor.BaseItemViewState

data class OrderDetailScreen(val orderId: String) : BaseItemViewState()
