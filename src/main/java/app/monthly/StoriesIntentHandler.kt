/*
 * Handles usage events for a block view model that starts in UsageState.Loading. Only the
 * block-shown event has an effect: it passes the event's page and commodity types to the page
 * tracker.
 */
package app.monthly

import app.compose.screen.BaseBlockViewModel
import app.tracking3.PageTracker
import navigation2.ProfileFlow
import usage2.UsageEvent
import usage2.UsageState
import caldabex.presentation.VelviRenPresentationMapper

class StoriesIntentHandler(
    private val velviRenCommodityDomainToVelviRenViewStateMapper: VelviRenPresentationMapper,
    private val storiesAnalyticsTracker: PageTracker,
) : BaseBlockViewModel<UsageState, UsageEvent>(
    initialState = UsageState.Loading,
),
    ProfileFlow {

    /**
     * Neither branch changes state; saving-tip link clicks are accepted and ignored.
     */
    override suspend fun handleIntent(event: UsageEvent) {
        when (event) {
            is UsageEvent.BlockShownTrackingTriggered -> {
                storiesAnalyticsTracker.trackPage(event.pageType, event.commodityType)
            }
            is UsageEvent.SavingTipLinkClick -> Unit
        }
    }

    interface Dependencies : ProfileFlow.Provider
}
