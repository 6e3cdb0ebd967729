/*
 * Turns a CaldaBexCommodity into a CaldaBexViewState. The header and the optional saving tip go
 * through their own mappers. Month labels are gathered from every period's entries, and each
 * period becomes a labelled list of usage values.
 */
package app.comparison

import app.caldabex.CaldaBexViewState
import app.caldabex.YearlyPeriodViewState
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import yearlyreport.CaldaBexCommodity

class CaldaBexMapper @Inject constructor(
    private val caldaBexPeriodMapper: CaldaBexPeriodMapper,
    private val headerMapper: HeaderMapper,
    private val savingTipMapper: SavingTipMapper,
) {
    fun map(input: CaldaBexCommodity): CaldaBexViewState {
        val data = input.period
        val header = input.header
        val headerBlockState = headerMapper.map(header)
        // Stays null when the input has no saving tip, so the tip mapper is not called.
        val savingTipBlockState = input.savingTip?.let { savingTipMapper.map(it) }
        // Three-letter month labels, each month listed once across all periods
        val months = data.map { periodData ->
            periodData.data.map { yearlyData ->
                yearlyData.month.take(3)
            }
        }.flatten().distinct()
        // Each period keeps one value per data entry, in that period's own order, and a missing
        // usage becomes 0.0. These lists are not matched against the deduplicated month header.
        val periodData = data.map { periodData ->
            YearlyPeriodViewState(
                label = periodData.year,
                values = periodData.data.map { it.usage ?: 0.0 }
                    .toImmutableList(),
            )
        }.toImmutableList()
        return CaldaBexViewState(
            title = headerBlockState,
            savingTip = savingTipBlockState,
            header = months.toImmutableList(),
            periods = periodData,
        )
    }
}
