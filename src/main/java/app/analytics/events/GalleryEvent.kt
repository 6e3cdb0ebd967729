/*
 * Defines the content blocks gallery events and turns each one into an AnalyticsEvent through
 * GalleryEventMapper, with feature always "content_blocks_gallery" and false as the third
 * argument. Every event carries an optional correlationId that is passed through unchanged. Arrow
 * directions come from ImageGalleryEvent.GalleryDirection under the local alias ArrowDirection,
 * and their value string is sent.
 */
package app.analytics.events

import shop.marker.Marker
import app.analytics.events.ImageGalleryEvent.GalleryDirection as ArrowDirection
import app.article.block.GalleryItem

sealed class GalleryEvent : Marker {
    /**
     * VisibleIndices is a count sent as its Int. VisibleItems is put into the map as the
     * GalleryItem list itself, or as null, and is not turned into ids or strings.
     */
    data class SelectArrow(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val visibleIndices: Int = 0,
        val visibleItems: List<GalleryItem>? = null,
        val direction: ArrowDirection? = null,
        val correlationId: String? = null,
    ) : GalleryEvent()

    /**
     * Emitted as select_navigation, the same name CookiePreferencesEvent uses, so only feature
     * separates the two. The redirect goes in as the Url object.
     */
    data class SelectNavigation(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val url: String? = null,
        val redirect: Url? = null,
        val correlationId: String? = null,
    ) : GalleryEvent()

    /**
     * Sent as show_gallery with the title and the GalleryActivationType value under sub_feature.
     */
    data class Show(
        val title: String? = null,
        val index: Int = 0,
        val totalIndices: Int = 0,
        val subFeature: GalleryActivationType? = null,
        val correlationId: String? = null,
    ) : GalleryEvent()

    /**
     * Sent under the generic view_content name with sub_feature and content fixed to null; only
     * the index pair and correlationId vary.
     */
    data class View(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val correlationId: String? = null,
    ) : GalleryEvent()

    internal object GalleryEventMapper {
        /**
         * The when is exhaustive over the sealed class, so a new subclass needs a branch here. Key
         * order in each map follows the insertion order of mapOf.
         */
        fun toAnalytics(event: GalleryEvent): AnalyticsEvent = when (event) {
            is GalleryEvent.SelectArrow -> AnalyticsEvent(
                name = "select_arrow",
                params = mapOf(
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "visible_indices" to event.visibleIndices,
                    "visible_items" to event.visibleItems,
                    "direction" to event.direction?.value,
                    "sub_feature" to null,
                    "feature" to "content_blocks_gallery",
                    "content" to null,
                    "correlation_id" to event.correlationId,
                ),
                false,
            )

            is GalleryEvent.SelectNavigation -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_gallery",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "correlation_id" to event.correlationId,
                ),
                false,
            )

            is GalleryEvent.Show -> AnalyticsEvent(
                name = "show_gallery",
                params = mapOf(
                    "title" to event.title,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "sub_feature" to event.subFeature?.value,
                    "correlation_id" to event.correlationId,
                    "feature" to "content_blocks_gallery",
                ),
                false,
            )

            is GalleryEvent.View -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "content_blocks_gallery",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId,
                ),
                false,
            )
        }
    }

    /**
     * The kind of gallery shown; the value string is sent as "sub_feature". No sender in the tree
     * names one yet.
     */
    enum class GalleryActivationType(val value: String)
}
