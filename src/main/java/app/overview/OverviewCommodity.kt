/*
 * Groups one commodity's cost, its optional usage and its itemised detail lines.
 */
package app.overview

data class OverviewCommodity(
    val cost: Double,
    val usage: Double?,
    val details: List<OverviewDetail>
)
