/*
 * Binds one product id to the removal use case; its Result is discarded.
 */
package app.di.providers3

class RemoveProductExecuteCoroutine(
    private val removeProduct: RemoveProductFromWishListUseCase,
    private val productId: String
) {
    suspend operator fun invoke() {
        removeProduct(productId)
    }
}
