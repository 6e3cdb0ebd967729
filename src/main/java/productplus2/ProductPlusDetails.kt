/*
 * Combines optional titles and consent with a required description, product and type.
 */
package productplus2

data class ProductPlusDetails(
    val shortTitle: String?,
    val title: String?,
    val consent: Consent?,
    val description: String,
    val product: Product,
    val type: ProductPlusType,
)
