/*
 * Defines UiEffect navigation targets as sealed cases, each carrying what its destination needs: a
 * specifications block state, a description block state, or a product id.
 */
package app.product.ui3

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import mvi.UiEffect

sealed interface ProductNavigation : UiEffect {
    data class ToAllSpecifications(
        val viewState: ProductSpecificationsBlockState,
    ) : ProductNavigation

    data class ToDescription(val viewState: ProductDescriptionBlockState) : ProductNavigation

    data class ToRenbeBex(val productId: String) : ProductNavigation

}
