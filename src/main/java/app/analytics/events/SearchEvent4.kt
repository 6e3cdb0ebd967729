/*
 * Models support-search analytics events as a sealed class and converts them through the stateless
 * SearchEventMapper into AnalyticsEvent values with a fixed name and a parameter map. A caller
 * builds a subtype and passes it to toAnalyticsEvent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SearchEvent4 : Marker {
    data class SearchArticle(val searchTerm: String?, val method: String? = null) : SearchEvent4()

    /**
     * Becomes select_article under feature support_search; the nullable title, URL and id stay in
     * the map as null values when absent.
     */
    data class SelectArticle(
        val index: Int,
        val totalIndices: Int,
        val articleLinkTitle: String?,
        val articleUrl: String?,
        val articleId: String?,
        val hasVideo: Boolean
    ) : SearchEvent4()

    object SearchEventMapper {
        fun toAnalyticsEvent(event: SearchEvent4): AnalyticsEvent {
            return when (event) {
                is SearchArticle -> TODO()
                is SelectArticle -> AnalyticsEvent(
                    name = "select_article",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to ("support_search"),
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "article_link_title" to event.articleLinkTitle,
                        "article_url" to event.articleUrl,
                        "article_id" to event.articleId,
                        "has_video" to event.hasVideo
                    )
                )
            }
        }
    }
}
