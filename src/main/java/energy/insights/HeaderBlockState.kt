/*
 * Holds the title and description strings of a header block.
 */
package energy.insights

data class HeaderBlockState(
    val title: String,
    val description: String,
)
