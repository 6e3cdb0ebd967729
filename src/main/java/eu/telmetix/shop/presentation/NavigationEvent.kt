/*
 * One-shot UI effects: dialogs and bottom sheets, login and deeplink navigation, a locale change,
 * and geofence setup with its list of regions.
 */
package eu.telmetix.shop.presentation

import geofence.GeofenceRegion
import mvi.UiEffect

sealed interface NavigationEvent : UiEffect {
    data object OnLocaleChanged : NavigationEvent
    data object ShowQuareZoBottomSheet : NavigationEvent
    data object ShowItsYourTurnDialog : NavigationEvent
    data object NavigateToLogin : NavigationEvent
    data object ShowEvmeDorBottomSheet : NavigationEvent
    data class SetupGeofences(val geofenceRegions: List<GeofenceRegion>) : NavigationEvent
    /**
     * Requires a non-null URL, unlike ResumeApplication, where it may be null; host and query stay
     * optional.
     */
    data class NavigateToDeeplink(
        val deeplinkUrl: String,
        val deeplinkHost: String?,
        val deeplinkEncodedQuery: String?,
    ) : NavigationEvent
}
