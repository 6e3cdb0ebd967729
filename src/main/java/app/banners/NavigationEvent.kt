/*
 * One-off navigation effects from the banner screen, to a position's default destination or to a
 * URL.
 */
package app.banners

import app.banners.model.Position
import app.ui.contract.UiEffect

sealed interface NavigationEvent : UiEffect {
    data class NavigateToPositionDefaultDestination(
        val position: Position
    ) : NavigationEvent

    data class NavigateToUrl(val url: String) : NavigationEvent
}
