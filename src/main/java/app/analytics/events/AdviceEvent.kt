/*
 * Defines the events of the advice block at the bottom of a page and turns them into
 * AnalyticsEvent records through AdviceMapper. A caller builds a ViewAdviceBlock or a
 * SelectArticle and passes it to toTrackingEvent. That method picks a fixed event name and the
 * feature advice_bottom_page, then copies the event's index and totalIndices into the property
 * map. The third constructor argument is false in both branches.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AdviceEvent : Marker {
    object AdviceMapper {
        /**
         * The when is an expression over a sealed class, so it must cover every subclass; a new
         * subclass with no branch here will not compile.
         */
        fun toTrackingEvent(event: AdviceEvent): AnalyticsEvent =
            when (event) {
                is ViewAdviceBlock ->
                    AnalyticsEvent(
                        "view_content",
                        mapOf(
                            "sub_feature" to null,
                            "content" to null,
                            "feature" to "advice_bottom_page",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                        ),
                        false,
                    )

                is SelectArticle ->
                    AnalyticsEvent(
                        "select_article",
                        mapOf(
                            "sub_feature" to null,
                            "feature" to "advice_bottom_page",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "article_link_title" to null,
                            "article_url" to null,
                            "article_id" to null,
                            "has_video" to false,
                        ),
                        false,
                    )
            }
    }

    /**
     * Both fields default to 0, so ViewAdviceBlock() maps to index 0 of total_indices 0.
     */
    data class ViewAdviceBlock(
        val index: Int = 0,
        val totalIndices: Int = 0,
    ) : AdviceEvent()

    data class SelectArticle(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val articleLinkTitle: String? = null,
        val articleUrl: String? = null,
        val articleId: String? = null,
        val hasVideo: Boolean = false,
    ) : AdviceEvent()
}
