/*
 * Loads one product through the service and maps the first item to the domain; an empty list
 * throws IllegalStateException.
 */
package product.repository

suspend fun ProductRepositoryImpl.getProduct(productId: String): Product {
    return service.fetchProduct(productId)
        .firstOrNull()
        ?.mapToDomain()
        ?: error("Server should respond with product or 404, not empty list")
}
