/*
 * Suspending use case that hands the input string to the repository's loadProductDetail and
 * returns whatever it yields.
 */
package accessories.data

import usecase.SuspendUseCase as UseCase
import app.product2.ProductRepository

class FetchProductLineAccessoriesUseCase(
    private val repository: ProductRepository
) : UseCase<String, Any?> {

    override suspend fun invoke(input: String): Any? =
        repository.loadProductDetail(input)
}
