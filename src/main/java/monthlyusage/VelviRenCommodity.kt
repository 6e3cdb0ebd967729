/*
 * Groups a commodity's report header, an optional saving tip and its list of periods.
 */
package monthlyusage

import report.MonthReportHeader
import report.SavingTip

data class VelviRenCommodity(
    val header: MonthReportHeader,
    val savingTip: SavingTip?,
    val period: List<VelviRenPeriod>,
)
