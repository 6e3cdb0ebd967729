/*
 * Models three events of the content blocks table (a viewed block, a shown block and a navigation
 * selection) and maps each to an AnalyticsEvent. The mapping is done by the companion's
 * toAnalytics, which keeps no state. Every result has "feature" set to "content_blocks_table" and
 * the privacy flag set to false.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Analytics events of the content blocks table.
 * Uses [ContentBlocksEvent3] base class and [ContentBlocksEventMapper] for preferred usage.
 */
sealed class ContentBlocksEvent3 : Marker {

    /**
     * View content.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : ContentBlocksEvent3()

    /**
     * Show.
     */
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
        val correlationId: String? = null,
    ) : ContentBlocksEvent3()

    /**
     * Select navigation item.
     */
    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String? = null,
        val correlationId: String? = null,
    ) : ContentBlocksEvent3()

    companion object ContentBlocksEventMapper {
        /**
         * View sends content as null and requires a correlation id. Show puts its title into
         * "content" and may leave sub_feature and correlation_id null. SelectNavigation has no
         * content key, always sends sub_feature null, and sends redirect as null unless one is
         * given. Example: Show("Deals", 2, 5) maps to "show_content" with content "Deals", index
         * 2, total_indices 5, and null sub_feature and correlation_id. The when is exhaustive over
         * the sealed class, so a new subclass needs a branch here.
         */
        fun toAnalytics(event: ContentBlocksEvent3): AnalyticsEvent = when (event) {
            is View -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "content_blocks_table",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId,
                ),
                isPrivacyFriendly = false,
            )
            is Show -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "sub_feature" to event.subFeature,
                    "content" to event.title,
                    "feature" to "content_blocks_table",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId,
                ),
                isPrivacyFriendly = false,
            )
            is SelectNavigation -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_table",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "correlation_id" to event.correlationId,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
