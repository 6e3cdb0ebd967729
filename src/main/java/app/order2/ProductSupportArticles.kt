/*
 * Groups the support articles that belong to one product id.
 */
package app.order2

internal data class ProductSupportArticles(
    val productId: String,
    val articles: List<ProductArticle>
)
