/*
 * UI actions the household comparison view can send.
 */
package app.comparison2

import energy.insights.EnergyContractType
import energy.insights.InsightsTab as PageType
import ui.UiAction

sealed interface ComparisonEvent : UiAction {
    /**
     * Sent when a block is shown, so tracking can record the page type and which contract type it
     * belongs to.
     */
    data class OnBlockShownTrackingTriggered(
        val pageType: PageType.HouseholdComparison,
        val commodityType: EnergyContractType,
    ) : ComparisonEvent

    /**
     * Carries the tip's URL for opening.
     */
    data class OnSavingTipLinkClick(
        val url: String
    ) : ComparisonEvent
}
