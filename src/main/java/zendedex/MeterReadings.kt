/*
 * Groups readings from a start date into overall EnergyValue totals and per-entry CommodityEntry
 * breakdowns.
 */
package zendedex

import java.time.LocalDate

data class MeterReadings(
    val startDate: LocalDate,
    val totalCommodityValues: ArrayList<EnergyValue>,
    val commodityEntries: ArrayList<CommodityEntry>
)
