/*
 * One-off UI effects that request navigation to either a product's details or the main product's
 * plus details.
 */
package app.promotion.ui

import mvi.UiEffect

sealed interface PromotionEffect : UiEffect {

    data class NavigateToProductDetails(val productId: String) : PromotionEffect

    data class NavigateToProductPlusDetails(val mainProductId: String) : PromotionEffect
}
