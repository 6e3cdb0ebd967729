/*
 * One commodity's comparison view: a header block, an optional saving tip and the household rows.
 */
package app.comparison2

import energy.insights.HeaderBlockState
import energy.insights.SavingTipBlockState

data class HouseholdComparisonViewState(
    val header: HeaderBlockState,
    val savingTip: SavingTipBlockState?,
    val items: ArrayList<HouseholdItemViewState>,
)
