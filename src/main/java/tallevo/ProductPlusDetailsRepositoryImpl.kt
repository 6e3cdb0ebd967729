/*
 * Fetches the details for a product by giving OperationExecutor.execute two things: a lambda that
 * calls the service with the product string, and the response mapper as mapSuccess. The Result it
 * returns comes straight from execute. This class adds no checks, retries or error handling of its
 * own, so whatever happens on failure is up to the executor and the service.
 */
package tallevo

import eu.telmetix.shop.common.Result
import app.provider2.OperationExecutor
import productplus2.ProductPlusDetails
import productplusmapper.ProductPlusDetailsResponseMapper
import productplusrepository.ProductPlusDetailsRepository
import productplusservice.ProductPlusDetailsService

class ProductPlusDetailsRepositoryImpl(
    private val productPlusDetailsService: ProductPlusDetailsService,
    private val operationExecutor: OperationExecutor,
    private val productPlusDetailsResponseMapper: ProductPlusDetailsResponseMapper
) : ProductPlusDetailsRepository {

    override suspend fun fetchProductPlusDetails(product: String): Result<ProductPlusDetails> {
        return operationExecutor.execute(
            operationAction = { productPlusDetailsService.fetchProductPlusDetails(product) },
            mapSuccess = productPlusDetailsResponseMapper
        )
    }
}
