/*
 * UiEffect variants that describe where to navigate. ToAboutSecondChance carries no data, and the
 * others carry a product id or a block view state.
 */
package product.detail.viewstate

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import mvi.UiEffect

sealed interface ProductNavigationEvent : UiEffect {

    data class ToRenbeBex(
        val productId: String
    ) : ProductNavigationEvent

    data class ToAllSpecifications(
        val viewState: ProductSpecificationsBlockState
    ) : ProductNavigationEvent

    data class ToDescription(
        val viewState: ProductDescriptionBlockState
    ) : ProductNavigationEvent

    /**
     * As a data object, every emission of this variant compares equal.
     */
    data object ToAboutSecondChance : ProductNavigationEvent
}
