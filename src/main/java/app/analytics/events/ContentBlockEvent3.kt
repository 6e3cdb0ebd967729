/*
 * Describes user interactions with content blocks as typed events and turns each one into an
 * AnalyticsEvent with a name and a parameter map. Callers build one of the four data classes,
 * choosing a sub-feature enum constant, and pass it to ContentBlockEventMapper.toAnalyticsEvent.
 * That function chooses the event name and copies the fields under snake_case keys. Each map also
 * carries the constant feature value content_blocks_text_image_video. The enums limit sub_feature
 * to the listed strings, and navigation and visual events allow a narrower set than Show does.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentBlockEvent3 : Marker {
    /**
     * View and SelectNavigation take NavigationSubFeature, so they cannot carry the personalized
     * values that Show accepts.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val subFeature: NavigationSubFeature,
        val correlationId: String,
    ) : ContentBlockEvent3(), Marker

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: ShowSubFeature,
        val correlationId: String,
    ) : ContentBlockEvent3(), Marker

    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val subFeature: NavigationSubFeature,
        val correlationId: String,
    ) : ContentBlockEvent3(), Marker

    data class SelectVisual(
        val index: Int,
        val totalIndices: Int,
        val title: String,
        val subFeature: VisualSubFeature,
    ) : ContentBlockEvent3(), Marker

    object ContentBlockEventMapper {
        /**
         * The when is an expression over a sealed class, so it must cover every subclass, and
         * adding a new event without a branch here fails to compile. Inside each run block the
         * fields are read from the event as receiver. Each enum is sent as its value string, so
         * TEXT_AND_IMAGE becomes text_and_image.
         */
        fun toAnalyticsEvent(event: ContentBlockEvent3): AnalyticsEvent =
            when (event) {
                is Show ->
                    event.run {
                        AnalyticsEvent(
                            "show_content_block",
                            mapOf(
                                "feature" to "content_blocks_text_image_video",
                                "title" to title,
                                "index" to index,
                                "total_indices" to totalIndices,
                                "sub_feature" to subFeature.value,
                                "correlation_id" to correlationId,
                            ),
                            false,
                        )
                    }
                is SelectNavigation ->
                    event.run {
                        AnalyticsEvent(
                            "select_navigation",
                            mapOf(
                                "feature" to "content_blocks_text_image_video",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "url" to url,
                                "redirect" to redirect,
                                "sub_feature" to subFeature.value,
                                "correlation_id" to correlationId,
                            ),
                            false,
                        )
                    }
                is View ->
                    event.run {
                        AnalyticsEvent(
                            "view",
                            mapOf(
                                "feature" to "content_blocks_text_image_video",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "sub_feature" to subFeature.value,
                                "correlation_id" to correlationId,
                            ),
                            false,
                        )
                    }
                is SelectVisual ->
                    event.run {
                        // SelectVisual sends a fixed visual_type of video and, unlike the other
                        // three events, no correlation_id key.
                        AnalyticsEvent(
                            "select_visual",
                            mapOf(
                                "visual_type" to "video",
                                "feature" to "content_blocks_text_image_video",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "title" to title,
                                "sub_feature" to subFeature.value,
                            ),
                            false,
                        )
                    }
            }
    }

    /**
     * Each constant's value is the exact string placed under sub_feature. Renaming a constant
     * leaves the sent string unchanged, but editing value changes what is sent.
     */
    enum class ShowSubFeature(
        val value: String,
    ) {
        TEXT("text"),
        TEXT_AND_IMAGE("text_and_image"),
        TEXT_AND_IMAGE_TWO_COLUMN("text_and_image_two_column"),
        TEXT_AND_IMAGE_THREE_COLUMN("text_and_image_three_column"),
        TEXT_AND_VIDEO("text_and_video"),
        VIDEO("video"),
        TEXT_PERSONALIZED("text_personalized"),
        TEXT_AND_IMAGE_PERSONALIZED("text_and_image_personalized"),
        TEXT_AND_IMAGE_TWO_COLUMN_PERSONALIZED("text_and_image_two_column_personalized"),
        TEXT_AND_IMAGE_THREE_COLUMN_PERSONALIZED("text_and_image_three_column_personalized"),
        TEXT_AND_VIDEO_PERSONALIZED("text_and_video_personalized"),
        VIDEO_PERSONALIZED("video_personalized"),
    }

    /**
     * Holds the same strings as the first six ShowSubFeature entries, with no personalized
     * entries.
     */
    enum class NavigationSubFeature(
        val value: String,
    ) {
        TEXT("text"),
        TEXT_AND_IMAGE("text_and_image"),
        TEXT_AND_IMAGE_TWO_COLUMN("text_and_image_two_column"),
        TEXT_AND_IMAGE_THREE_COLUMN("text_and_image_three_column"),
        TEXT_AND_VIDEO("text_and_video"),
        VIDEO("video"),
    }

    /**
     * Only the two video layouts, used by SelectVisual.
     */
    enum class VisualSubFeature(
        val value: String,
    ) {
        TEXT_AND_VIDEO("text_and_video"),
        VIDEO("video"),
    }
}
