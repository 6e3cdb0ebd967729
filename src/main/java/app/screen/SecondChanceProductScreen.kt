/*
 * Screen state whose product id is optional and defaults to null when omitted.
 */
package app.screen

import app.executor.BaseItemViewState

data class SecondChanceProductScreen(val productId: String? = null) : BaseItemViewState()
