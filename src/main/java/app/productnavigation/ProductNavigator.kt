/*
 * Declares the navigation requests a product screen can make, so callers depend on this contract
 * rather than on the fragment-backed implementation.
 */
package app.productnavigation

import java.math.BigDecimal

interface ProductNavigator {
    fun openProduct(productId: String)
    fun openSearchResults(productId: String)
    fun openUrl(absoluteUrl: String)
    fun openConfiguratorAlternatives(
        productId: String,
        configuratorCaseId: String,
        productImageUrl: String,
        clickedSlotPosition: Int,
        mainProductSalesPrice: BigDecimal
    )
    fun openImageOverlay(imageUrl: String)
}
