/*
 * Use case that forwards each query string unchanged to productRepository.searchProducts and
 * returns whatever it returns.
 */
package productquery

import app.product2.ProductRepository
import usecase.UseCase

class ProductFetcher(private val productRepository: ProductRepository) : UseCase<String, Any?> {
    override suspend operator fun invoke(query: String) = productRepository.searchProducts(query)
}
