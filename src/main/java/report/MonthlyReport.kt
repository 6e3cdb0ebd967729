/*
 * One month's report, identified by id and month, combining optional overview, VelviRen, CaldaBex
 * and household comparison sections.
 */
package report

import app.overview.Overview
import household.comparison.HouseholdComparison
import monthlyusage.VelviRen
import yearlyreport.CaldaBex

data class MonthlyReport(
    val reportId: Int,
    val date: MonthlyReportDate,
    val overview: Overview?,
    val velviRen: VelviRen?,
    val caldaBex: CaldaBex?,
    val householdComparison: HouseholdComparison?,
)
