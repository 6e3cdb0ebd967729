/*
 * Plain value pairing a label with a base path string.
 */
package app.product2

data class RelevantSegment(
    val label: String,
    val basePath: String
)
