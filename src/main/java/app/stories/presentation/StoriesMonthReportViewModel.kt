/*
 * View model for the stories month report, starting its commodity overview block state at Loading.
 * It takes two presentation mappers, a currency formatter and a page tracker, and processIntent
 * only casts each incoming action.
 */
package app.stories.presentation

import navigation2.OrderFlow
import app.commodity.overview.CommodityBlockState
import app.commodity.overview.CommodityOverviewState
import app.compose.screen.BaseBlockViewModel
import currency.format.CurrencyValueFormatter
import app.handlers.ScrollingModifierFactory
import app.overview.mapping.CommodityOverviewMapper
import app.tracking3.PageTracker
import app.ui.generated.UiAction

class StoriesMonthReportViewModel(
    private val overviewCommodityDomainToPresentationMapper: CommodityOverviewMapper,
    private val monthReportHeaderDomainToPresentationMapper: ScrollingModifierFactory,
    private val formatCommodityValue: CurrencyValueFormatter,
    private val storiesAnalyticsTracker: PageTracker,
) : BaseBlockViewModel<CommodityOverviewState>(CommodityOverviewState.Loading), OrderFlow {

    // Only the action type is checked; nothing is handled yet.
    override suspend fun processIntent(action: UiAction) {
        // Any action that is not a CommodityBlockState makes this cast throw ClassCastException,
        // so senders must pass only that type.
        action as CommodityBlockState
    }

    /**
     * Factory type that extends OrderFlow.Provider and declares no members of its own.
     */
    interface Factory : OrderFlow.Provider
}
