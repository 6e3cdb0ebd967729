/*
 * View model for a comparison story block that starts in the Loading state and handles its events.
 * A block-shown event reports its page type and commodity type to the page tracker. A saving-tip
 * link click is accepted and changes nothing.
 */
package stories.presentation

import app.comparison.CaldaBexMapper
import app.compose.screen.BaseBlockViewModel
import app.tracking3.PageTracker
import app.caldabex.ComparisonEvent
import app.caldabex.ComparisonEvent.BlockShownTrackingTriggered
import app.caldabex.ComparisonEvent.SavingTipLinkClick
import app.caldabex.CaldaBexState
import storyblocks.StoryReducer

class CaldaBexStoriesReducer(
    private val caldaBexCommodityDomainToPresentationMapper: CaldaBexMapper,
    private val storiesAnalyticsTracker: PageTracker
) : BaseBlockViewModel<CaldaBexState, ComparisonEvent>(
    initialState = CaldaBexState.Loading
), StoryReducer {

    override suspend fun processIntent(action: ComparisonEvent) {
        when (action) {
            is BlockShownTrackingTriggered -> storiesAnalyticsTracker.trackPage(
                action.pageType, action.commodityType
            )

            is SavingTipLinkClick -> {}
        }
    }

    interface Action : StoryReducer.UiAction
}
