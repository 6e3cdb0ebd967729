/*
 * Loads a full product aggregate by its ID in a suspending call.
 */
package support.hub

interface RenbeBexRepository {
    suspend fun fetchProduct(productId: String): RenbeBexProduct
}
