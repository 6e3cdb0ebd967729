/*
 * Models customer service search events and maps each of its three variants to an AnalyticsEvent
 * through SearchAnalytics.toAnalytics. Each mapped event is tagged with feature
 * "customer_service_search" and a null sub_feature. Fields default to null or 0, so a variant
 * built without arguments still maps and sends those defaults.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * A default representation of all customer service search events.
 */
sealed class CustomerServiceSearchEvent : Marker {
    /**
     * Mapped to "select_input_field" with status fixed to "focus" and content always sent as null.
     */
    data class Focus(
        val inputField: String? = null,
    ) : CustomerServiceSearchEvent()

    /**
     * An event for the search function.
     */
    data class Search(
        val searchTerm: String? = null,
    ) : CustomerServiceSearchEvent()

    /**
     * An event for the search function.
     */
    data class SelectTypeahead(
        val searchTerm: String? = null,
        val typeahead: String? = null,
        val index: Int = 0,
    ) : CustomerServiceSearchEvent()

    /**
     * Mapper from [CustomerServiceSearchEvent] to [AnalyticsEvent].
     */
    object SearchAnalytics {
        /**
         * Search always reports method "click". SelectTypeahead passes index through unchanged, so
         * index 2 is sent as 2, alongside the searchTerm and typeahead strings.
         */
        fun CustomerServiceSearchEvent.toAnalytics(): AnalyticsEvent = when (this) {
            is Focus -> AnalyticsEvent(
                name = "select_input_field",
                params = mapOf(
                    "sub_feature" to null,
                    "status" to "focus",
                    "content" to null,
                    "feature" to "customer_service_search",
                    "input_field" to inputField,
                ),
            )

            is Search -> AnalyticsEvent(
                name = "search",
                params = mapOf(
                    "sub_feature" to null,
                    "method" to "click",
                    "feature" to "customer_service_search",
                    "search_term" to searchTerm,
                ),
            )

            is SelectTypeahead -> AnalyticsEvent(
                name = "select_typeahead",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "customer_service_search",
                    "search_term" to searchTerm,
                    "typeahead" to typeahead,
                    "index" to index,
                ),
            )
        }
    }
}
