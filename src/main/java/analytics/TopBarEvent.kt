package analytics

import shop.marker.Marker

/**
 * Taps on the top bar's shortcut, reported with where on the page the shortcut stands.
 */
sealed class TopBarEvent : Marker {
    data class SelectShortcut(val location: ShortcutLocation) : TopBarEvent()

    enum class ShortcutLocation {
        TOP_OF_THE_PAGE,
    }
}
