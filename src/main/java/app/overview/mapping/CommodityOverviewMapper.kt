/*
 * Turns an overview commodity into the block state for its card, formatting the total cost and
 * each detail amount as currency. Each amount is kept both as a float and as formatted text.
 * Detail amounts use the formatter held by OverviewDetailMapper, not this class's own.
 */
package app.overview.mapping

import app.commodity.overview.CommodityDetailsOverviewBlockState
import app.commodity.overview.CommodityOverviewBlockState
import app.overview.OverviewCommodity
import currency.format.CurrencyValueFormatter
import currency.format.CurrencyValueFormatter.ValueType
import energy.insights.EnergyCategory
import kotlinx.collections.immutable.toImmutableList

class CommodityOverviewMapper(
    private val formatCommodityValue: CurrencyValueFormatter,
    private val overviewDetailDomainToPresentationMapper: OverviewDetailMapper,
) {

    /**
     * Bundles the commodity with its energy category for one mapping call.
     */
    data class CommodityOverviewInput(
        val overviewCommodity: OverviewCommodity,
        val type: EnergyCategory
    ) {
        override fun toString() = "Input(overviewCommodity=$overviewCommodity, type=$type)"
    }

    fun mapToUiModel(input: CommodityOverviewInput): CommodityOverviewBlockState {
        with(input.overviewCommodity) {
            // The formatter result supplies both the numeric value, converted to Float for
            // totalCost, and the display text. A null usage becomes an empty string.
            val formattedCost = formatCommodityValue.formatValue(cost, ValueType.CURRENCY)
            return CommodityOverviewBlockState(
                totalCost = formattedCost.value.toFloat(),
                formattedTotalCost = formattedCost.formatted,
                totalUsage = usage?.toString().orEmpty(),
                details = details.map {
                    // Each detail keeps its list order and becomes one entry, its amount formatted
                    // with the same CURRENCY value type as the total.
                    CommodityDetailsOverviewBlockState(
                        name = it.text,
                        value = it.amount.toFloat(),
                        formattedValue = overviewDetailDomainToPresentationMapper.formatCommodityValue.formatValue(it.amount, ValueType.CURRENCY).formatted
                    )
                }.toImmutableList()
            )
        }
    }
}
