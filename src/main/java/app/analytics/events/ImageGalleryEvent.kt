/*
 * Models image-gallery interactions as a sealed hierarchy and turns each one into an
 * AnalyticsEvent through ImageGalleryEventMapper. A caller builds a subtype, choosing enum
 * constants for direction, visual type or gallery view where needed, and passes it to
 * toAnalyticsEvent. That method picks the event name and fills a parameter map. The three enums
 * carry the exact lowercase strings written into that map, so renaming a constant leaves the
 * output unchanged while editing its value changes it.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ImageGalleryEvent : Marker {

    object ShowGallery : ImageGalleryEvent()

    /**
     * visibleIndices and visibleItems have defaults, but direction has none and comes after them,
     * so a caller that leaves the defaults out must pass direction by name.
     */
    data class ClickNextPrevious(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int = 0,
        val visibleItems: String = "",
        val direction: GalleryDirection,
    ) : ImageGalleryEvent()

    /**
     * value is what goes into the direction parameter, e.g. PREVIOUS sends "previous".
     */
    enum class GalleryDirection(val value: String) {
        NEXT("next"), PREVIOUS("previous")
    }

    data class SelectPromoIcon(
        val content: String,
    ) : ImageGalleryEvent()

    data class SelectVisual(
        val index: Int,
        val totalIndices: Int,
        val title: String,
        val visualType: VisualType,
        val subFeature: GalleryView,
    ) : ImageGalleryEvent()

    /**
     * value becomes visual_type in select_visual, e.g. VIDEO sends "video".
     */
    enum class VisualType(val value: String) {
        IMAGE("image"), VIDEO("video"),
    }

    /**
     * SelectVisual is the only event here whose sub_feature comes from the caller, taken from this
     * value, e.g. THUMBNAIL yields "thumbnail".
     */
    enum class GalleryView(val value: String) {
        IMAGE_GALLERY("image_gallery"), THUMBNAIL("thumbnail"),
    }

    object ImageGalleryEventMapper {

        /**
         * Every event here has feature "image_gallery" and passes false as the last argument.
         * show_content is also the event name used by TelveVexEventMapper, so feature is
         * what tells the two apart.
         */
        fun toAnalyticsEvent(event: ImageGalleryEvent): AnalyticsEvent {
            // The when covers the sealed type with no else branch, so adding a subtype breaks
            // compilation until it gets a branch here.
            return when (event) {
                is ShowGallery -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "image_gallery",
                    ),
                    false
                )

                is ClickNextPrevious -> AnalyticsEvent(
                    name = "select_direction",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "image_gallery",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "visible_indices" to 0,
                        "visible_items" to event.visibleItems,
                        "direction" to event.direction.value,
                    ),
                    false
                )

                is SelectPromoIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "promo_icon",
                        "feature" to "image_gallery",
                        "content" to null,
                    ),
                    false
                )

                is SelectVisual -> AnalyticsEvent(
                    name = "select_visual",
                    params = mapOf(
                        "feature" to "image_gallery",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "title" to event.title,
                        "visual_type" to event.visualType.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false
                )
            }
        }
    }

}
