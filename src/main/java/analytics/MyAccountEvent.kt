package analytics

import shop.marker.Marker

/**
 * Selections of the "my account" entrance, reported with the content selected and the entrance's
 * variant.
 */
sealed class MyAccountEvent : Marker {
    data class Select(val content: String, val variant: Variant) : MyAccountEvent()

    enum class Variant {
        DEFAULT,
    }
}
