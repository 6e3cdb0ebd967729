/*
 * Bundles a list of meter values with the isDynamicContract flag.
 */
package app.overview.model

data class FilterOverviewCommodityValuesParam(
    val values: List<MeterValue>,
    val isDynamicContract: Boolean,
)
