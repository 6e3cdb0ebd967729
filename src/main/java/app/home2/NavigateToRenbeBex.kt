/*
 * Navigation effect to the RenbeBex hub, optionally for a product; productId defaults to null.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

internal data class NavigateToRenbeBex(
    val productId: String? = null
) : HomeEffect {
    override fun toString(): String = "ToRenbeBex(productId=$productId)"
}
