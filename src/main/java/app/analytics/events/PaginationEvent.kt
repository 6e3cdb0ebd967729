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
        fun toAnalyticsEvent(event: PaginationEvent): AnalyticsEvent =
            when (event) {
                is SelectPageNumber ->
                    event.run {
                        // Only the page index is reported, and there is no "total_indices".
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
                        // This is sent with an empty map, so index, totalIndices and direction are
                        // not reported.
                        AnalyticsEvent(
                            "navigate",
                            emptyMap(),
                            false,
                        )
                    }
            }
    }
}
