package events

import shop.marker.Marker

/**
 * Navigation within a screen, tracked by the destination's name.
 */
sealed class NavigationEvent : Marker {

    data class Navigate(
        val destination: String,
        val subFeature: SubFeature,
    ) : NavigationEvent()

    enum class SubFeature {
        GENERAL_NAVIGATION,
    }
}
