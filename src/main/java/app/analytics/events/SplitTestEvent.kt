package app.analytics.events

import shop.marker.Marker

sealed class SplitTestEvent : Marker {
    /**
     * The active split tests with their variants, "key:variant" entries joined by "|" into chunks
     * of at most 500 characters: variantsN holds chunk N (the ninth comes third).
     */
    data class Variants(
        val variants1: String,
        val variants2: String,
        val variants9: String,
        val variants3: String,
        val variants4: String,
        val variants5: String,
        val variants6: String,
        val variants7: String,
        val variants8: String,
        val variants10: String,
        val variants11: String,
        val variants12: String,
    ) : SplitTestEvent()
}
