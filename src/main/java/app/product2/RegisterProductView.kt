/*
 * Passes a product id to `repository.updateProductSettings` inside `errorHandler.handleError` and
 * discards whatever it returns.
 */
package app.product2

import errorhandling.ErrorHandler

class RegisterProductView(
    private val repository: ProductRepository,
    private val errorHandler: ErrorHandler
) {
    suspend operator fun invoke(productId: String) {
        errorHandler.handleError {
            repository.updateProductSettings(productId)
        }
    }
}
