/*
 * A saving tip's title and text, with optional link and image.
 */
package report

data class SavingTip(
    val title: String,
    val text: String,
    val linkText: String?,
    val link: String?,
    val image: String?,
)
