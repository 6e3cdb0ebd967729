package app.productlookup

import app.productinfo.ProductInfo

/**
 * Provides the product info from a product id
 */
interface ProductInfoProvider {

    /**
     * Gets the product info of a product id
     * @param productId the product id of the product of interest
     * @return the product info of the product with the given product id
     */
    fun getProduct(productId: String): ProductInfo
}
