/*
 * Models user actions in the image gallery overlay and turns each into an AnalyticsEvent through
 * ImageGalleryEventMapper. Callers build one of the four subtypes, and map picks the event name
 * and parameter set by subtype, always tagging feature as image_gallery_overlay. The nested enums
 * supply the lowercase strings that end up in the direction and visual_type parameters.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ImageGalleryEvent2 : Marker {
    data class SelectVisual(
        val index: Int,
        val totalIndices: Int,
        val title: String,
        val visualType: VisualType,
    ) : ImageGalleryEvent2()

    /**
     * visibleItems defaults to an empty string, so callers that omit it send visible_items as "".
     */
    data class ClickNextPrevious(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int = 0,
        val visibleItems: String = "",
        val direction: Direction,
    ) : ImageGalleryEvent2()

    object ShowContent : ImageGalleryEvent2()

    object Close : ImageGalleryEvent2()

    enum class Direction(val value: String) {
        NEXT("next"),
        PREVIOUS("previous")
    }

    /**
     * Only the value string reaches analytics; for example VIDEO is sent as visual_type "video".
     */
    enum class VisualType(val value: String) {
        IMAGE("image"),
        VIDEO("video"),
        APP_CLIP("app_clip"),
        PROMO_ICON("promo_icon"),
    }

    object ImageGalleryEventMapper {
        /**
         * The when has no else branch, so adding a subtype to the sealed class fails compilation
         * here until it gets a mapping. Only SelectVisual sets a non-null sub_feature, namely
         * thumbnail.
         */
        @JvmStatic
        fun map(event: ImageGalleryEvent2): AnalyticsEvent =
            when (event) {
                is ImageGalleryEvent2.ClickNextPrevious -> AnalyticsEvent(
                    "select_direction", mapOf(
                        "sub_feature" to null,
                        "feature" to "image_gallery_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "visible_indices" to 0,
                        "visible_items" to event.visibleItems,
                        "direction" to event.direction.value,
                    )
                )

                is ImageGalleryEvent2.ShowContent -> AnalyticsEvent(
                    "show_content", mapOf(
                        "sub_feature" to null,
                        "feature" to "image_gallery_overlay",
                    )
                )

                is ImageGalleryEvent2.SelectVisual -> AnalyticsEvent(
                    "select_visual", mapOf(
                        "sub_feature" to "thumbnail",
                        "feature" to "image_gallery_overlay",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "title" to event.title,
                        "visual_type" to event.visualType.value,
                    )
                )

                is ImageGalleryEvent2.Close -> AnalyticsEvent(
                    "close", mapOf(
                        "sub_feature" to null,
                        "feature" to "image_gallery_overlay",
                    )
                )
            }
    }
}
