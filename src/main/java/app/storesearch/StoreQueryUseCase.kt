/*
 * Passes the query string unchanged to the repository's loadProduct and returns its result typed
 * as Any?.
 */
package app.storesearch

import app.product2.ProductRepository
import app.usecase.SuspendUseCase

internal class StoreQueryUseCase(private val repository: ProductRepository) : SuspendUseCase<String, Any?> {

    override suspend operator fun invoke(query: String) =
        repository.loadProduct(query)
}
