/*
 * Identifies a product article with its title, link and image id.
 */
package app.order2

data class ProductArticle(
    val id: String,
    val title: String,
    val articleUrl: String,
    val imageUrlId: String,
)
