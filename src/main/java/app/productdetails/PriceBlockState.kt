/*
 * Price display variants: a free item shows only a list price, and a discounted item shows both
 * prices.
 */
package app.productdetails

sealed interface PriceBlockState {
    data class Free(val listPrice: String) : PriceBlockState
    data class Discounted(
        val listPrice: String,
        val salesPrice: String,
    ) : PriceBlockState
}
