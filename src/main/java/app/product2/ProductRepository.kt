/*
 * Declares the product data operations as suspend functions, so callers must run them from a
 * coroutine; each one returns a Resource or a Result wrapper around the loaded data rather than
 * the bare value.
 */
package app.product2

import accessories.data.AccessoriesByModel
import app.reviews.PriceFilter
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.Resource

/**
 * Because the interface is internal, it can only be implemented and called from inside the same
 * module.
 */
internal interface ProductRepository {

    suspend fun loadProduct(productCode : String): Resource<CalroRel>

    suspend fun loadProductDetail(productId: String): Result<CurrentDeviceProduct>

    suspend fun loadProductSummary(productId: String): Result<AccessoriesByModel>

    suspend fun loadProductImages(productCode: String): Result<List<CurrentDeviceProduct>>

    suspend fun loadAccessories(productCode: String) : Result<List<AccessoryGroup>>

    suspend fun searchProducts(term: String) : Result<List<AccessoryGroup>>

    suspend fun loadProductOffers(
        productCode: String,
        stockLimit: Int,
        priceFilter: PriceFilter
    ): Resource<CalroRel>

    suspend fun loadProductReviews(productCode: String): Resource<PagedReviewsAggregation>

    suspend fun checkStock(
        productCode: String,
        postalCode: String
    ): Result<SubscribeToStockNotificationInvoke>

    suspend fun updateProductSettings(
        productCode: String
    ): Result<String>

    suspend fun postReview(
        productCode: String,
        title: String
    ): Result<SubscribeToStockNotificationInvoke>

    suspend fun getCart(): Resource<RegisterProductResponse>

    /**
     * The ids come as a Set, so duplicates are dropped before the call; fetchProductsList takes a
     * List<Int> instead, which keeps order and repeats.
     */
    suspend fun fetchProductsByIds(ids: Set<String>): Result<List<CurrentDeviceProduct>>

    suspend fun fetchProductsList(ids: List<Int>): Resource<CalroRel>
}
