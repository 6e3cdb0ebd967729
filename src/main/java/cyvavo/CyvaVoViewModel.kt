/*
 * Handles comparison actions in a block ViewModel that starts in the Loading state; saving-tip
 * link clicks do nothing, and block-shown events pass their page type and commodity type to the
 * page tracker.
 */
package cyvavo

import app.compose.screen.BaseBlockViewModel
import app.comparison2.ComparisonEvent
import app.comparison2.ComparisonState
import app.monthreport.MonthReportMapper
import app.tracking3.PageTracker
import navigation2.CartFlow
import ui.UiAction

/** ViewModel handling household comparison events. */
class CyvaVoViewModel(
    private val householdComparisonCommodityDomainToPresentationMapper: MonthReportMapper,
    private val storiesAnalyticsTracker: PageTracker
) : BaseBlockViewModel<ComparisonState>(ComparisonState.Loading), CartFlow {
    interface Dependencies : CartFlow.Provider

    override suspend fun processIntent(action: UiAction) {
        // The cast requires every action to be a ComparisonEvent; any other UiAction throws
        // ClassCastException here.
        when (action as ComparisonEvent) {
            is ComparisonEvent.SavingTipLinkClick -> {}
            is ComparisonEvent.BlockShownTrackingTriggered -> {
                storiesAnalyticsTracker.trackPage(
                    action.pageType,
                    action.commodityType
                )

            }
        }
    }
}
