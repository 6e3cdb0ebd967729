/*
 * Exposes the currency formatter that CommodityOverviewMapper uses for detail amounts.
 */
package app.overview.mapping

import currency.format.CurrencyValueFormatter

class OverviewDetailMapper(
    val formatCommodityValue: CurrencyValueFormatter,
) {
}
