/*
 * Defines the actions a product card can emit; each carries either the product id or the
 * energy-label URL that the subscriber needs in order to act.
 */
package eu.telmetix.shop.presentation.product.card

sealed class ProductCardIntent {
    data class EnergySpecificationClicked(val absoluteUrl: String) : ProductCardIntent()
    data class EnergyLabelClicked(val imageUrl: String) : ProductCardIntent()
    data class RemoveProduct(val productId: String) : ProductCardIntent()
    data class NavigateToProduct(val productId: String) : ProductCardIntent()
    data class OnWishListButtonClicked(val productId: String) : ProductCardIntent()
}
