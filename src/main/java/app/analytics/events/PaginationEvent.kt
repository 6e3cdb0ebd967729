/*
 * Maps pagination clicks to AnalyticsEvent records with feature pagination and a null sub_feature.
 * Both event classes produce the same event name, use_pagination, and differ only in the keys they
 * add.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PaginationEvent : Marker {
    data class SelectPageNumber(
        val index: Int,
    ) : PaginationEvent(),
        Marker

    data class SelectPreviousOrNext(
        val index: Int,
        val totalIndices: Int,
        val direction: String,
    ) : PaginationEvent(),
        Marker

    object PaginationEventMapper {
        /**
         * The when is exhaustive over the two sealed subclasses, so a new subclass needs a branch
         * here to compile.
         */
        fun toAnalyticsEvent(event: PaginationEvent): AnalyticsEvent =
            when (event) {
                is SelectPageNumber ->
                    event.run {
                        // A direct page pick sends only index, with no total_indices or direction
                        // keys.
                        AnalyticsEvent(
                            "use_pagination",
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "pagination",
                                "index" to index,
                            ),
                            false,
                        )
                    }

                is SelectPreviousOrNext ->
                    event.run {
                        // direction is the caller's string, sent unchanged.
                        AnalyticsEvent(
                            "use_pagination",
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "pagination",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "direction" to direction,
                            ),
                            false,
                        )
                    }
            }
    }
}
