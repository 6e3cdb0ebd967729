/*
 * Defines suspending cart operations that each return a Resource. Adding a product takes a
 * nullable variant id and a replace flag.
 */
package cart

import eu.telmetix.shop.common.Resource

interface CartRepository {
    suspend fun addSubscriptionToCart(subscriptionId: String): Resource<String>

    suspend fun updateCartItem(cartItemId: String, variantId: String): Resource<Unit>

    suspend fun addProductToCart(
        productId: String,
        variantId: String?,
        replace: Boolean
    ): Resource<String>
}
