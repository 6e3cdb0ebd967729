/*
 * Declares the only navigation side effect, which opens the stores overview.
 */
package app.storenav

import app.compose.contract.UiEffect

sealed interface NavigationEvent : UiEffect {
    data object ToStoresOverview : NavigationEvent
}
