/*
 * A HomeEffect carrying one product id; equality compares only productId.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

data class ToProduct(val productId: String) : HomeEffect
