/*
 * Groups a report header, an optional saving tip and comparison items.
 */
package household.comparison

import report.MonthReportHeader
import report.SavingTip

data class HouseholdComparisonCommodity(
    val header: MonthReportHeader,
    val savingTip: SavingTip?,
    val items: List<HouseholdItem>
)
