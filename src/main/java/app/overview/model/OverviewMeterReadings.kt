/*
 * Wraps a list of meter values as the total commodity values.
 */
package app.overview.model

data class OverviewMeterReadings(
    val totalCommodityValues: List<MeterValue>,
)
