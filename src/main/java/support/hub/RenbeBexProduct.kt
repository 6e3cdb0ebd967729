/*
 * Aggregates a product's image, reviews, price, sub-products, manual, several optional article
 * lists and accessory categories into one value. The nullable fields default to null, while the
 * sub-product and accessory-category lists are required.
 */
package support.hub

data class RenbeBexProduct(
    val productId: String,
    val name: String,
    val image: PrimaryImage,
    val reviews: ReviewShortSummary? = null,
    val subProducts: List<SubProduct>,
    val manual: Manual? = null,
    val priceInclVat: Double,
    val mostViewedArticles: List<RenbeBexArticle>? = null,
    val renvaLix: List<RenbeBexArticle>? = null,
    val solutionArticles: List<RenbeBexArticle>? = null,
    val accessoriesCategories: List<AccessoryCategory>,
    val hasProductRenbeBex: Boolean? = null
)
