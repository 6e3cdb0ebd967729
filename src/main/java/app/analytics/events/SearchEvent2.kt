/*
 * Captures search interactions and converts each one to an AnalyticsEvent in SearchEventMapper:
 * header input, submitted searches, typeahead suggestions, the QR scanner and bottom navigation.
 * Events that carry no data are singleton objects and the rest are data classes. Two enums supply
 * the fixed strings written for the search method and the typeahead section. Every map produced
 * has feature "search" and isPrivacyFriendly false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SearchEvent2 : Marker {
    object SearchEventMapper {
        /**
         * Enum fields are written through their value property, so the map holds plain strings
         * rather than enum constants. For example, Search("tv", SearchMethod.ENTER) yields
         * search_term "tv" and method "enter". The object subtypes read no event data, so each
         * call builds an equal map for them.
         */
        fun toAnalyticsEvent(event: SearchEvent2): AnalyticsEvent = when (event) {
            is SelectInputField -> AnalyticsEvent(
                name = "select_input_field",
                params = mapOf(
                    "sub_feature" to "header",
                    "input_field" to null,
                    "status" to "focus",
                    "content" to null,
                    "feature" to "search"
                ),
                isPrivacyFriendly = false
            )
            is NoSearchResults -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "content" to "no_search_results",
                    "sub_feature" to null,
                    "feature" to "search",
                    "index" to event.index,
                    "total_indices" to event.totalIndices
                ),
                isPrivacyFriendly = false
            )
            is SelectQrScanner -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to "qr_scanner",
                    "feature" to "search"
                ),
                isPrivacyFriendly = false
            )
            is ReadReviewsInTypeahead -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to "typeahead",
                    "feature" to "search",
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is Search -> AnalyticsEvent(
                name = "search",
                params = mapOf(
                    "sub_feature" to "header",
                    "feature" to "search",
                    "search_term" to event.searchTerm,
                    "method" to event.method.value
                ),
                isPrivacyFriendly = false
            )
            is SelectArrowTypeahead -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "feature" to "search",
                    "direction" to event.direction,
                    "sub_feature" to "typeahead",
                    "index" to null,
                    "visible_items" to event.visibleItems,
                    "total_indices" to event.totalIndices,
                    "visible_indices" to event.visibleIndices
                ),
                isPrivacyFriendly = false
            )
            is SelectBottomNavigation -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "content" to "search",
                    "sub_feature" to "bottom_navigation",
                    "feature" to "search"
                ),
                isPrivacyFriendly = false
            )
            is SelectTypeahead -> AnalyticsEvent(
                name = "select_typeahead",
                params = mapOf(
                    "feature" to "search",
                    "search_term" to event.searchTerm,
                    "typeahead" to event.typeahead,
                    "index" to event.index,
                    "sub_feature" to event.subFeature.value
                ),
                isPrivacyFriendly = false
            )
        }
    }

    /**
     * Yields "select_input_field" with status "focus", sub_feature "header", and null input_field
     * and content.
     */
    object SelectInputField : SearchEvent2()

    data class Search(
        val searchTerm: String,
        val method: SearchMethod
    ) : SearchEvent2()

    /**
     * The value strings, not the constant names, are what reach the "method" parameter. Renaming a
     * constant leaves the tracked string unchanged, while editing value changes it.
     */
    enum class SearchMethod(val value: String) {
        ENTER("enter"),
        CLICK("click"),
        TYPING("typing");
    }

    object SelectQrScanner : SearchEvent2()

    /**
     * Shares the "view_content" name with SelectArrowTypeahead. This event is told apart by
     * content "no_search_results" and a null sub_feature.
     */
    data class NoSearchResults(
        val index: Int,
        val totalIndices: Int
    ) : SearchEvent2()

    data class SelectTypeahead(
        val searchTerm: String,
        val typeahead: String,
        val index: Int,
        val subFeature: TypeaheadSubFeature
    ) : SearchEvent2()

    /**
     * Mapped to "view_content" with sub_feature "typeahead". totalIndices, visibleIndices, the
     * visibleItems list and the direction string are copied as given, with no range or value
     * check.
     */
    data class SelectArrowTypeahead(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: List<Int>,
        val direction: String
    ) : SearchEvent2()

    /**
     * Supplies SelectTypeahead's sub_feature through value, so that event's sub_feature varies by
     * section. Every other search event either hard-codes sub_feature or sets it to null.
     */
    enum class TypeaheadSubFeature(val value: String) {
        PREVIOUSLY_SEARCHED_TERMS("previously_searched_terms"),
        INTERESTING_FOR_YOU("interesting_for_you"),
        BEST_SOLD_PRODUCTS("best_sold_products"),
        PRODUCTS("products"),
        ADVICE("advice"),
        DEFAULT("default"),
        POPULAR_SEARCH("popular_search");
    }

    /**
     * Yields "select_content" with content "search" and sub_feature "bottom_navigation".
     * SelectQrScanner uses the same name and is told apart by content "qr_scanner" and a null
     * sub_feature.
     */
    object SelectBottomNavigation : SearchEvent2()

    /**
     * Mapped to "read_reviews" with sub_feature "typeahead"; only the item id varies between
     * events.
     */
    data class ReadReviewsInTypeahead(
        val itemId: Int
    ) : SearchEvent2()
}
