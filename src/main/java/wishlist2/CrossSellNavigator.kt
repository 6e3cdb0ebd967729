/*
 * Opens cross-sell from the wish list: each text this listener receives is used as the productId
 * of the navigation action run on the fragment.
 */
package wishlist2

import app.buttons.TextSelectionListener
import app.featureflag.FeatureFlagProvider
import extensions.navigateWithDirections
import eu.telmetix.shop.presentation.wishlist.WishListFragment

class CrossSellNavigator(
        private val fragment: WishListFragment,
        private val navigator: FeatureFlagProvider
): TextSelectionListener {
    override fun onText(text: String) {
        val action = ActionWishlistFragmentToCrossSell(text)
        fragment.navigateWithDirections(action)
    }
}
