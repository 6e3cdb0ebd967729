/*
 * Declares the single UI action defined here: selecting a product by its identifier.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import ui.UiAction

sealed interface TelveVexAction : UiAction {
    data class SelectProduct(val productId: String) : TelveVexAction
}
