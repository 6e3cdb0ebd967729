/*
 * Navigation action from the wish list to cross-sell; each read of arguments builds a new Bundle
 * holding productId under the key productId.
 */
package wishlist2

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionWishlistFragmentToCrossSell(
        val productId: String
): NavDirections {
    override val actionId: Int
        get() = R.id.action_wishlistFragment_to_crossSell

    override val arguments: Bundle
        get() {
            val result = Bundle()

            result.putString("productId", this.productId)
            return result
        }
}
