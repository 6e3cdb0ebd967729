/*
 * Converts interactions with compact visual entrance content blocks into analytics records. Three
 * data classes feed ContentBlockEventMapper.toTrackingEvent, whose exhaustive when picks a private
 * extension property to build the AnalyticsEvent. Each mapping sets feature to
 * content_blocks_compact_visual_entrances, sets sub_feature to null and passes index,
 * total_indices and correlation_id straight through. As a result, a null correlation id becomes a
 * present key with a null value.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * The mapper is declared before the subclasses, which Kotlin allows inside a class body.
 */
sealed class ContentBlockEvent4 : Marker {

    object ContentBlockEventMapper {

        fun toTrackingEvent(event: ContentBlockEvent4): AnalyticsEvent {
            return when (event) {
                is ContentBlockEvent4.SelectEntrances -> event.toSelectNavigation
                is ContentBlockEvent4.ShowContent -> event.toShowContentBlock
                is ContentBlockEvent4.ViewContent -> event.toViewContent
            }
        }

        private val ContentBlockEvent4.SelectEntrances.toSelectNavigation: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_navigation",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "content_blocks_compact_visual_entrances"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["url"] = url
                        // redirect defaults to null, and in that case it is still written as a key
                        // with a null value.
                        this["redirect"] = redirect
                        this["correlation_id"] = correlationId
                    },
                    isPrivacyFriendly = false,
                )

        private val ContentBlockEvent4.ShowContent.toShowContentBlock: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "show_content_block",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "content_blocks_compact_visual_entrances"
                        this["title"] = title
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["correlation_id"] = correlationId
                    },
                    isPrivacyFriendly = false,
                )

        /**
         * Every view_content record here has content set to null. Only position and correlation id
         * vary.
         */
        private val ContentBlockEvent4.ViewContent.toViewContent: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "view_content",
                    params = buildMap {
                        this["sub_feature"] = null
                        // content is always null here, because ViewContent has no content field to
                        // supply.
                        this["content"] = null
                        this["feature"] = "content_blocks_compact_visual_entrances"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["correlation_id"] = correlationId
                    },
                    isPrivacyFriendly = false,
                )
    }

    data class ShowContent(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val correlationId: String? = null,
    ) : ContentBlockEvent4()

    data class SelectEntrances(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String? = null,
        val correlationId: String? = null,
    ) : ContentBlockEvent4()

    /**
     * Unlike the other two subclasses, correlationId is required and non-null.
     */
    data class ViewContent(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : ContentBlockEvent4()
}
