/*
 * One commodity's view: a header, an optional saving tip, month labels and yearly periods,
 * compared through ComparisonData.
 */
package app.caldabex

import app.comparison.ComparisonData
import energy.insights.HeaderBlockState
import energy.insights.SavingTipBlockState

data class CaldaBexViewState(
    val headerBlockState: HeaderBlockState,
    val savingTip: SavingTipBlockState?,
    val months: ComparisonData<String>,
    val periods: ComparisonData<YearlyPeriodViewState>
)
