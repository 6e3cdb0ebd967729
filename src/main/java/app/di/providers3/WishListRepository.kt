package app.di.providers3

import app.product2.SummarisedProduct
import eu.telmetix.shop.common.Result

/** Interface defining methods to be implemented by respective repo */
interface WishListRepository {
    /**
     * Each method reports its outcome in a Result instead of returning a bare value.
     */
    suspend fun getWishListProducts(): Result<List<SummarisedProduct>>
    /**
     * The Boolean tells whether the product is on the wishlist.
     */
    suspend fun checkProduct(productId: String): Result<Boolean>
    suspend fun addToWishList(productId: String): Result<Int>
    suspend fun removeFromWishList(productId: String): Result<Int>
}
