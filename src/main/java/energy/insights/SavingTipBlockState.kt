/*
 * Saving-tip content, in which the link text, link and image id are optional.
 */
package energy.insights

data class SavingTipBlockState(
    val title: String,
    val text: String,
    val linkText: String?,
    val link: String?,
    val imageId: String?
)
