/*
 * Describes one sub-product, which requires a manual and a product type, with optional article
 * lists.
 */
package support.hub

data class SubProduct(
    val productId: String,
    val name: String,
    val image: PrimaryImage,
    val manual: Manual,
    val productType: String,
    val renvaLix: List<RenbeBexArticle>? = null,
    val solutionArticles: List<RenbeBexArticle>? = null
)
