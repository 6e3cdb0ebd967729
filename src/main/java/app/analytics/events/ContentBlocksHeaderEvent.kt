/*
 * Models header content-block interactions as sealed events and turns each into an AnalyticsEvent
 * with feature content_blocks_header. SelectLink and Show carry position data and a correlationId,
 * which the mapper passes through as they are. ShowVideo has no fields and maps to all-null video
 * parameters. Sub-features are enums whose value strings become the sub_feature parameter.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentBlocksHeaderEvent : Marker {
    /**
     * As a data class, equals and hashCode cover all six fields, so two clicks that differ only in
     * correlationId are distinct.
     */
    data class SelectLink(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String,
        val subFeature: LinkSubFeature,
        val correlationId: String
    ) : ContentBlocksHeaderEvent()

    data class Show(
        val title: String?,
        val index: Int,
        val totalIndices: Int,
        val subFeature: ShowSubFeature,
        val correlationId: String
    ) : ContentBlocksHeaderEvent()

    // Carries no values; all instances share one hash code.
    class ShowVideo : ContentBlocksHeaderEvent() {
        override fun equals(other: Any?): Boolean = other is ShowVideo

        /**
         * Every instance equals every other, so all instances return the same hash code.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Matches the null video_ids and correlation_id that the mapper sends for this event.
         */
        override fun toString(): String = "ShowVideo(videoIds=null, correlationId=null)"
    }

    /**
     * Only the three non-personalized header variants apply to links; Show uses the wider
     * ShowSubFeature set.
     */
    enum class LinkSubFeature(val value: String) {
        HEADER("header"),
        BRANDED_HEADER("branded_header"),
        HEADER_PROPOSITIONS("header_propositions"),
    }

    /**
     * Each value string is emitted as written, e.g. HEADER_PERSONALIZED becomes sub_feature
     * header_personalized in a show_content_block event.
     */
    enum class ShowSubFeature(val value: String) {
        HEADER("header"),
        BRANDED_HEADER("branded_header"),
        HEADER_PROPOSITIONS("header_propositions"),
        HEADER_PERSONALIZED("header_personalized"),
        BRANDED_HEADER_PERSONALIZED("branded_header_personalized"),
        HEADER_PROPOSITIONS_PERSONALIZED("header_propositions_personalized")
    }

    object ContentBlocksHeaderEventMapper {
        /**
         * mapOf keeps insertion order, so parameters reach AnalyticsEvent in the listed order, and
         * nullable fields such as url or title go into the map as null rather than being left out.
         */
        fun toAnalytics(event: ContentBlocksHeaderEvent): AnalyticsEvent =
            when (event) {
                is SelectLink -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "feature" to "content_blocks_header",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                        "sub_feature" to event.subFeature.value,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )
                is Show -> AnalyticsEvent(
                    name = "show_content_block",
                    params = mapOf(
                        "feature" to "content_blocks_header",
                        "title" to event.title,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "sub_feature" to event.subFeature.value,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )
                is ShowVideo -> AnalyticsEvent(
                    name = "show_video",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_header",
                        "video_ids" to null,
                        "correlation_id" to null
                    ),
                    false
                )
            }
    }
}
