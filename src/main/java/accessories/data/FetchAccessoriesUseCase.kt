/*
 * Suspending use case that hands the input string to the repository's loadProductSummary and
 * returns its result unchanged.
 */
package accessories.data

import usecase.SuspendUseCase as UseCase
import app.product2.ProductRepository

class FetchAccessoriesUseCase(
    private val repository: ProductRepository
) : UseCase<String, Any?> {

    override suspend fun invoke(input: String): Any? =
        repository.loadProductSummary(input)
}
