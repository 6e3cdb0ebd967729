/*
 * Data-class ProductBase: equality, copy and toString cover all four overridden fields.
 */
package app.screen

data class ProductScreen(
    override val itemId: String,
    override val price: Double?,
    override val productTypeId: String?,
    override val brandId: String?,
) : ProductBase(
    itemId = itemId,
    price = price,
    productTypeId = productTypeId,
    brandId = brandId
)
