/*
 * Models events from the all-topics support panel and maps them to AnalyticsEvent records through
 * ArticleMapper. A selected article becomes a select_article event. A selected tag becomes a
 * select_option event with sub_feature tags and selection_type selected. Both events carry feature
 * support_all_topics_panel along with the event's index and totalIndices.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ArticleEvent : Marker {
    object ArticleMapper {
        /**
         * The when is used as a value on a sealed class, so it needs a branch for each subclass;
         * adding one here is required before a new subclass compiles.
         */
        fun toTrackingEvent(event: ArticleEvent): AnalyticsEvent =
            when (event) {
                is SelectArticle ->
                    AnalyticsEvent(
                        "select_article",
                        mapOf(
                            "sub_feature" to null,
                            "feature" to "support_all_topics_panel",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "article_link_title" to null,
                            "article_url" to null,
                            "article_id" to null,
                            "has_video" to false,
                        ),
                        false,
                    )

                is SelectTag ->
                    AnalyticsEvent(
                        "select_option",
                        mapOf(
                            "sub_feature" to "tags",
                            "selection_type" to "selected",
                            "feature" to "support_all_topics_panel",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "option_name" to null,
                            "attribute" to null,
                        ),
                        false,
                    )
            }
    }

    /**
     * This type is separate from AdviceEvent.SelectArticle despite the identical fields, and the
     * two mappers give it different feature values: support_all_topics_panel here versus
     * advice_bottom_page there.
     */
    data class SelectArticle(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val articleLinkTitle: String? = null,
        val articleUrl: String? = null,
        val articleId: String? = null,
        val hasVideo: Boolean = false,
    ) : ArticleEvent()

    data class SelectTag(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val optionName: String? = null,
        val attribute: String? = null,
    ) : ArticleEvent()
}
