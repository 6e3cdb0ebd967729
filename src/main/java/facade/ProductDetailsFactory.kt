/*
 * Creates a StoriesViewModel for a given product id and variant id.
 */
package facade

import app.stories.StoriesViewModel

interface ProductDetailsFactory {
    fun createProductDetails(productId: String, variantId: String): StoriesViewModel
}
