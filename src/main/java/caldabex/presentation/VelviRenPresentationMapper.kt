/*
 * Turns a domain commodity into its view state. The header and saving tip go through their own
 * mappers. A lone period is padded to a pair, then all periods are sorted by date and turned into
 * labelled blocks. Padding comes before sorting, so the year-earlier placeholder lands first.
 */
package caldabex.presentation

import app.bitmap.SavingTipDomainToPresentationMapper
import app.handlers.ScrollingModifierFactory
import monthlyusage.VelviRenCommodity
import monthlyusage.VelviRenPeriod
import usage2.VelviRenViewState
import usage2.PeriodBlockState

internal class VelviRenPresentationMapper(
    private val velviRenPeriodDomainToPresentationMapper: VelviRenPeriodMapper,
    private val headerDomainToPresentationMapper: ScrollingModifierFactory,
    private val savingTipDomainToPresentationMapper: SavingTipDomainToPresentationMapper
) {

    fun map(input: VelviRenCommodity): VelviRenViewState {
        val header = headerDomainToPresentationMapper.map(input.header)
        val savingTip = input.savingTip?.let { savingTipDomainToPresentationMapper.map(it) }
        // A single period is paired with an empty one for the same month a year earlier
        val velviRenPeriods = if (input.period.size == 1) {
            // first() cannot fail here because size is exactly 1. An empty list skips the padding
            // and yields no blocks.
            val date = input.period.first().date.minusMonths(12)
            input.period + VelviRenPeriod(null, date)
        } else {
            input.period
        }
        val sortedPeriods = velviRenPeriods.sortedWith(PeriodDateComparator())
        // Each block keeps the raw usage, its text form (null for the placeholder) and the date
        // formatted from midnight of that day.
        val blockPeriod = sortedPeriods.map {
            PeriodBlockState(
                it.usage,
                it.usage?.toString(),
                velviRenPeriodDomainToPresentationMapper.formatReportDate.formatDateTime(it.date.atStartOfDay())
            )
        }
        return VelviRenViewState(header, savingTip, blockPeriod)
    }
}
