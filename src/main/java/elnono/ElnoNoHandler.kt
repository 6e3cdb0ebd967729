/*
 * A single function object stands in for four callbacks. caseId picks the branch, and receiver and
 * event are cast to the types that branch expects, so a wrong pairing throws ClassCastException.
 * Case 0 forwards a clicked wish list item to the ElnoNo fragment's view model. Case 1 tracks an
 * info or error notification from a connectivity flag. Case 2 sends a link-click action built from
 * the NorriRioExpl fragment's arguments. Any other caseId returns a copy of a bottom navigation
 * state with its badge flag replaced.
 */
package elnono

import app.analytics.events.NotificationEvent
import app.connectivity.ConnectionState
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewState
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplFragment
import eu.telmetix.shop.presentation.overlay.norririo.ExplAction
import eu.telmetix.shop.presentation.elnono.NavigationEvent
import eu.telmetix.shop.presentation.elnono.ElnoNoFragment
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent

/**
 * Callback shared by several screens; [caseId] selects which handler runs on the captured [receiver].
 */
class ElnoNoHandler(val caseId: Int, val receiver: Any?) : Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        when (caseId) {
            0 -> {
                val fragment = receiver as ElnoNoFragment
                val clicked = event as WishListContentComponent.Event.ItemClicked
                fragment.viewModel.onAction(NavigationEvent.ItemClicked(clicked.item))
                // Branches 0 to 2 act only through side effects and return Unit; only the default
                // branch returns a new value.
                return Unit
            }
            1 -> {
                val presenter = receiver as ARSessionPresenter
                val isConnected = event as Boolean
                val tracker = presenter.tracker
                if (isConnected) {
                    tracker.track(
                        NotificationEvent.Info(
                            ConnectionState.INTERNET_CONNECTED.value,
                            NotificationEvent.Category.OTHER
                        )
                    )
                } else {
                    // The offline error carries no category, unlike the Info event above.
                    tracker.track(NotificationEvent.Error(ConnectionState.NO_INTERNET_CONNECTED.value))
                }
                return Unit
            }
            2 -> {
                val fragment = receiver as NorriRioExplFragment
                val linkUrl = fragment.args.linkUrl
                // No action is sent unless both linkUrl and linkTitle are set; productId is passed
                // as it is, even if null.
                if (linkUrl != null) {
                    val linkTitle = fragment.args.linkTitle
                    val action = if (linkTitle != null) {
                        ExplAction.LinkClicked(linkUrl, fragment.args.productId, linkTitle)
                    } else {
                        null
                    }
                    if (action != null) {
                        fragment.viewModel.onAction(action)
                    }
                }
                return Unit
            }
            else -> {
                // Here the receiver is the badge flag itself rather than a screen object, and a
                // null flag is copied into showBadge unchanged.
                val showBadge = receiver as Boolean?
                val state = event as BottomNavigationViewState
                // The state must already hold Content; any other content state makes this cast
                // throw.
                val content = state.contentViewState as BottomNavigationViewState.ContentViewState.Content
                return state.copy(contentViewState = content.copy(showBadge = showBadge))
            }
        }
    }
}
