/*
 * Describes user actions in the energy FAQ as a sealed family of immutable event types, and turns
 * each one into an AnalyticsEvent through EventMapper. Callers build one of the subclasses and
 * pass it to toAnalytics, which picks a fixed event name and builds a params map for that
 * subclass. Each mapped event sets the same feature value and a null sub_feature.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so the when in toAnalytics must cover every subclass; adding one without a branch there
 * fails to compile.
 */
sealed class FaqEvent2: Marker {

    /**
     * All three fields are optional, and any left null is sent as a null param.
     */
    data class SelectArticle(
        val articleLinkTitle: String? = null,
        val articleUrl: String? = null,
        val articleId: String? = null,
    ) : FaqEvent2()

    /**
     * Mapped under the name select_more, not a category-specific name.
     */
    data class SelectCategory(
        val content: String? = null,
    ) : FaqEvent2()

    /**
     * Each event but StartFlow copies its own values into the params; the keys that an event has no
     * value for are sent as null.
     */
    data class SelectFaq(
        val index: Int,
        val totalIndices: Int,
        val questionName: String,
    ) : FaqEvent2()

    /**
     * The redirect param can be true, false or null, because the field is a nullable Boolean.
     */
    data class SelectNavigation(
        val url: String? = null,
        val redirect: Boolean? = null,
    ) : FaqEvent2()

    /**
     * Only totalIndices is required; for example, Show(totalIndices = 5) maps to the default
     * title, index 1 and total_indices 5.
     */
    data class Show(
        val title: String = "veelgestelde_vragen",
        val index: Int = 1,
        val totalIndices: Int,
        val correlationId: String = "",
    ) : FaqEvent2()

    data class StartFlow(
        val subFeature: String? = null,
    ) : FaqEvent2()

    /**
     * A stateless object nested in the sealed class, so its branches refer to the subclasses by
     * their short names.
     */
    object EventMapper {
        /**
         * Builds a new params map on each call and passes the same literal false as the third
         * argument in every branch.
         */
        fun toAnalytics(event: FaqEvent2): AnalyticsEvent {
            // mapOf keeps insertion order, so the params iterate in the order they are written
            // below.
            return when (event) {
                is SelectArticle -> AnalyticsEvent(
                    name = "select_article",
                    params = mapOf(
                        "sub_feature" to null,
                        "total_indices" to null,
                        "index" to null,
                        "has_video" to null,
                        "feature" to "energy_faq",
                        "article_link_title" to event.articleLinkTitle,
                        "article_url" to event.articleUrl,
                        "article_id" to event.articleId,
                    ),
                    false
                )

                is SelectCategory -> AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_faq",
                        "content" to event.content
                    ),
                    false
                )

                is SelectFaq -> AnalyticsEvent(
                    name = "select_question",
                    params = mapOf(
                        "sub_feature" to null,
                        "question_id" to null,
                        "qaty_topic" to null,
                        "feature" to "energy_faq",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "question_name" to event.questionName,
                    ),
                    false
                )

                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "energy_faq",
                        "url" to event.url,
                        "redirect" to event.redirect,
                    ),
                    false
                )

                is Show -> AnalyticsEvent(
                    name = "show_content_block",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_faq",
                        "title" to event.title,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                // Mapping a StartFlow event always fails.
                is StartFlow -> throw NullPointerException()
            }

        }
    }
}
