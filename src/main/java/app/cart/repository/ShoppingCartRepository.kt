package app.cart.repository

import eu.telmetix.shop.common.Resource

/**
 * Adds to the web shop's basket: a product (optionally for a store location, or as a second-chance
 * product), a subscription, or a product together with its promotion product.
 */
interface ShoppingCartRepository {
    suspend fun addProductToCart(productId: String, locationId: String?, nextCartWarnings: Boolean): Resource<Unit>

    suspend fun addSubscriptionToCart(subscriptionId: String): Resource<Unit>

    suspend fun addProductWithPromotionProductToCart(productCompositeId: String, promotionProductCompositeId: String): Resource<Unit>
}
