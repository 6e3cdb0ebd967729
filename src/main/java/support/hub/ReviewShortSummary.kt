/*
 * Holds an average review score together with its review count.
 */
package support.hub

data class ReviewShortSummary(
    val average: Double,
    val count: Int
)
