/*
 * Holds one month's report total, an optional disclaimer and the gas, electricity and feed-in
 * breakdowns, each null when absent.
 */
package app.overview

import report.MonthReportHeader

data class Overview(
    val header: MonthReportHeader,
    val total: Double,
    val disclaimer: String?,
    val gas: OverviewCommodity?,
    val electricity: OverviewCommodity?,
    val feedIn: OverviewCommodity?
)
