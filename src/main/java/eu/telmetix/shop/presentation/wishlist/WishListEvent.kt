/*
 * Lists the events the wish-list view model handles in one when block; product events carry the
 * item's position in the list for analytics, and energy-label events carry the URL to open.
 */
package eu.telmetix.shop.presentation.wishlist

internal sealed interface WishListEvent {
    object Refresh : WishListEvent

    object Back : WishListEvent

    object OpenWishListTab : WishListEvent

    data class NavigateToProduct(val productId: String, val wishListIndex: Int) : WishListEvent

    data class RemoveProduct(val productId: String, val wishListIndex: Int) : WishListEvent

    data class ShareWishList(val productIds: List<String>) : WishListEvent

    data class OpenEnergySpecificationsFailed(val throwable: Throwable) : WishListEvent

    data class EnergySpecificationClicked(val url: String) : WishListEvent

    data class EnergyLabelClicked(val imageUrl: String) : WishListEvent

    sealed class ProductAction : WishListEvent {
        object AddAllToCart : ProductAction()
    }
}
