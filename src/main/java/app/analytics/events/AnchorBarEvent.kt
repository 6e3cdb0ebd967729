/*
 * Models an anchor-bar subcategory selection and turns it, via the stateless mapper object, into
 * an AnalyticsEvent named select_anchor_bar under feature anchor_bar.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AnchorBarEvent: Marker {
    data class SelectSubcategoryOfAnchorBar(
        val index: Int,
        val totalIndices: Int,
        val redirect: String?
    ): AnchorBarEvent()

    object AnchorBarEventMapper {
        fun toAnalyticsEvent(event: AnchorBarEvent): AnalyticsEvent {
            // Exhaustive over the sealed class, so a new subtype won't compile without a branch;
            // sub_feature stays as a key mapped to null.
            return when (event) {
                 is SelectSubcategoryOfAnchorBar -> {
                        AnalyticsEvent(
                            name = "select_anchor_bar",
                            params = mapOf(
                                "sub_feature" to null,
                                "feature" to ("anchor_bar"),
                                "index" to event.index,
                                "total_indices" to event.totalIndices,
                                "redirect" to event.redirect
                            )
                        )
                    }
            }
        }
    }
}
