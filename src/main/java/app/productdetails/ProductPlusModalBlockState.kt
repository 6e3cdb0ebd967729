/*
 * Content of the product-plus modal. Every variant carries a title, product name, description,
 * price block and image URL. Consent adds ConsentDetails and accepts any PriceBlockState. Default
 * has no consent section, and its price block is limited to PriceBlockState.Free.
 */
package app.productdetails

sealed interface ProductPlusModalBlockState {

    val title: String
    val productName: String
    val description: String
    val priceBlockState: PriceBlockState
    val imageUrl: String
    data class Consent(
        override val title: String,
        override val productName: String,
        override val description: String,
        override val priceBlockState: PriceBlockState,
        override val imageUrl: String,
        val consentDetails: ConsentDetails,
    ) : ProductPlusModalBlockState

    data class Default(
        override val title: String,
        override val productName: String,
        override val description: String,
        override val priceBlockState: PriceBlockState.Free,
        override val imageUrl: String,
    ) : ProductPlusModalBlockState
}
