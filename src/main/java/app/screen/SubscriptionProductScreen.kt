/*
 * Product screen state that passes its four overridden properties straight to ProductBase;
 * equality compares all four, and price, productTypeId and brandId may be null.
 */
package app.screen

data class SubscriptionProductScreen(
    override val itemId: String,
    override val price: Double?,
    override val productTypeId: String?,
    override val brandId: String?,
) : ProductBase(itemId, price, productTypeId, brandId)
