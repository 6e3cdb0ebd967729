/*
 * Declares the product screen's navigation targets: a product link, the about second chance page,
 * and the description and specifications views, each opened with its block state.
 */
package productnavigation

import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState

interface ProductNavigator {
    /**
     * Handle a product link.
     */
    fun navigateToLink(productUrl: String)

    fun navigateToAboutSecondChance()

    fun navigateToProductDescription(state: ProductDescriptionBlockState)

    fun navigateToProductSpecifications(state: ProductSpecificationsBlockState)
}
