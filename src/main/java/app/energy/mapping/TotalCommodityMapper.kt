/*
 * Groups the totals mapper, the commodity-values mapper and a LocalDateMapper; it holds no logic.
 */
package app.energy.mapping

import app.callbacks3.LocalDateMapper

class TotalCommodityMapper(
    val mapTotalToCommodityValues: CommodityTotalsMapper,
    val mapToCommodityEntry: CommodityValuesMapper,
    val mapToLocalDate: LocalDateMapper)
