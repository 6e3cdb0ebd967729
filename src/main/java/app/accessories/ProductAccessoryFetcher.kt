package app.accessories

import eu.telmetix.shop.common.Result

/**
 * What the order detail's view model reads a product's accessories through
 * (`accessoryRepository.productRepository.fetch(productId)`; it names the product search
 * `productquery.ProductFetcher`, another version's, whose repository stays out).
 */
class ProductAccessoryFetcher(val productRepository: Source) {

    /** A product's accessories by the product's id. */
    fun interface Source {
        suspend fun fetch(productId: String): Result<List<ProductAccessory>>
    }
}
