package product

import app.ar.model.toArModels
import product.repository.ProductService

/**
 * The product from the product service, with its augmented-reality models; an unknown product
 * (the service's 404) or a failed call reaches the caller thrown.
 */
class FetchProductUseCase(private val service: ProductService) : ProductUseCase {
    override suspend fun invoke(productId: String): ProductUseCase.Product {
        val product = service.fetchProduct(productId).firstOrNull()?.mapToDomain()
            ?: error("Server should respond with product or 404, not empty list")
        return ProductUseCase.Product(ProductUseCase.Details(product.extendedInfo.arInfo?.toArModels()))
    }
}
