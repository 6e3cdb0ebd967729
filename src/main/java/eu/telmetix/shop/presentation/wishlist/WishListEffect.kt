/*
 * Defines the one-shot effects the wish-list view model emits: a state reset, navigation targets
 * (some carrying a product id or URL) and a share request with a title and text.
 */
package eu.telmetix.shop.presentation.wishlist

internal sealed class WishListEffect {
    object ClearState : WishListEffect()

    sealed class NavigationEffect : WishListEffect() {
        object ToHome : NavigationEffect()

        object ToBack : NavigationEffect()

        object ToCart : NavigationEffect()

        data class ToProduct(val productId: String) : NavigationEffect()

        data class ToEnergySpecification(val url: String) : NavigationEffect()

        data class ToEnergyLabelImage(val imageUrl: String) : NavigationEffect()
    }

    data class ShareWishList(val title: String, val text: String) : WishListEffect()
}
