/*
 * Models support-topic interactions (showing an item, picking an article, selecting all) and
 * converts them with SupportTopicEventMapper into AnalyticsEvent values under feature
 * support_topic. Each event takes its own sub-feature enum, and the value string of that enum
 * becomes the sub_feature parameter. As a result, every mapped event has a non-null sub_feature
 * drawn from the same four strings.
 */
package app.analytics.events

import shop.marker.Marker

sealed class SupportTopicEvent : Marker {

    data class ShowElement(
        val itemId: Int,
        val nrOfArticles: Int,
        val subFeature: ItemSubFeature,
    ) : SupportTopicEvent()

    /**
     * ShowElement sends this value as sub_feature, e.g. HELP_WITH_ISSUES sends "help_with_issues".
     */
    enum class ItemSubFeature(val value: String) {
        HELP_WITH_USAGE("help_with_usage"),
        HELP_WITH_ISSUES("help_with_issues"),
        PRODUCT_PROPERTIES_EXPLAINED("product_properties_explained"),
        HELP_WITH_INSTALLATION("help_with_installation"),
    }

    /**
     * articleLinkTitle is the only nullable field; a null goes into article_link_title unchanged
     * rather than being dropped from the map.
     */
    data class SelectArticle(
        val index: Int,
        val totalIndices: Int,
        val articleLinkTitle: String?,
        val articleUrl: String,
        val articleId: String,
        val hasVideo: Boolean = false,
        val subFeature: ArticleSubFeature,
    ) : SupportTopicEvent()

    /**
     * Holds the same four strings as ItemSubFeature but is a distinct type, so a constant of one
     * cannot be passed where the other is expected.
     */
    enum class ArticleSubFeature(val value: String) {
        HELP_WITH_USAGE("help_with_usage"),
        HELP_WITH_ISSUES("help_with_issues"),
        PRODUCT_PROPERTIES_EXPLAINED("product_properties_explained"),
        HELP_WITH_INSTALLATION("help_with_installation"),
    }

    data class SelectAll(
        val content: String,
        val subFeature: SupportSubFeature,
    ) : SupportTopicEvent()

    /**
     * A third copy of those strings, typed for SelectAll; changing a string here does not change
     * it in the other two enums.
     */
    enum class SupportSubFeature(val value: String) {
        HELP_WITH_USAGE("help_with_usage"),
        HELP_WITH_ISSUES("help_with_issues"),
        PRODUCT_PROPERTIES_EXPLAINED("product_properties_explained"),
        HELP_WITH_INSTALLATION("help_with_installation"),
    }

    object SupportTopicEventMapper {

        fun toAnalyticsEvent(event: SupportTopicEvent): AnalyticsEvent {
            // Exhaustive over the three subtypes without an else branch; each branch writes
            // feature support_topic and the subtype's own sub_feature value.
            return when (event) {
                is ShowElement -> AnalyticsEvent(
                    name = "show_item_support",
                    params = mapOf(
                        "feature" to "support_topic",
                        "item_id" to event.itemId,
                        "nr_of_articles" to event.nrOfArticles,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false
                )

                is SelectArticle -> AnalyticsEvent(
                    name = "select_article",
                    params = mapOf(
                        "feature" to "support_topic",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "article_link_title" to event.articleLinkTitle,
                        "article_url" to event.articleUrl,
                        "article_id" to event.articleId,
                        "has_video" to false,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false
                )

                is SelectAll -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "feature" to "support_topic",
                        "content" to event.content,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false
                )

            }
        }

    }

}
