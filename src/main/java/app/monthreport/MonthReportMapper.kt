/*
 * Converts a household comparison commodity into its view state. The header goes through the
 * header mapper, the saving tip is mapped only when present and is otherwise null, and every item
 * becomes a HouseholdItemViewState, keeping count and order.
 */
package app.monthreport

import app.bitmap.SavingTipDomainToPresentationMapper
import app.comparison2.HouseholdComparisonViewState
import app.comparison2.HouseholdItemViewState
import com.google.android.gms.internal.ads.bh2
import header.HeaderBlockDomainToPresentationMapper
import household.comparison.HouseholdComparisonCommodity

class MonthReportMapper(
    private val monthReportHeaderDomainToPresentationMapper: HeaderBlockDomainToPresentationMapper,
    private val savingTipDomainToPresentationMapper: SavingTipDomainToPresentationMapper,
    private val householdItemDomainToPresentationMapper: bh2
) {

    fun map(input: HouseholdComparisonCommodity): HouseholdComparisonViewState {
        return HouseholdComparisonViewState(
            headerBlock = monthReportHeaderDomainToPresentationMapper.map(input.header),
            savingTipBlock = input.savingTip?.let {
                savingTipDomainToPresentationMapper.map(it)
            },
            householdItems = input
                .items
                .map { (type, title, value) -> HouseholdItemViewState(type, title, value) }
        )
    }
}
