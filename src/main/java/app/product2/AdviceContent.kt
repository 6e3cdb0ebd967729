/*
 * Links advice content by its title and url, with an image id.
 */
package app.product2

data class AdviceContent(
    val title: String,
    val url: String,
    val imageId: String
)
