/*
 * User actions on the comparison screen: tracking that a CaldaBex tab's block was shown for a
 * commodity, and a saving tip link click with its URL.
 */
package app.caldabex

import app.mvi.UiAction
import energy.insights.EnergyContractType
import energy.insights.InsightsTab

sealed interface ComparisonEvent : UiAction {
    data class OnBlockShownTrackingTriggered(
        val pageType: InsightsTab.CaldaBex,
        val commodityType: EnergyContractType
    ) : ComparisonEvent

    data class OnSavingTipLinkClick(val url: String) : ComparisonEvent
}
