/*
 * Groups a header, yearly periods and an optional saving tip.
 */
package yearlyreport

import report.MonthReportHeader
import report.SavingTip

data class CaldaBexCommodity(
    val header: MonthReportHeader,
    val period: List<YearlyPeriod>,
    val savingTip: SavingTip?
)
