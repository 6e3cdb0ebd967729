/*
 * Holds one article's ID, image, title and link URL.
 */
package support.hub

data class RenbeBexArticle(
    val articleId: String,
    val imageUrl: String,
    val title: String,
    val url: String
)
