/*
 * Defines support-topic analytics events and maps each one to an AnalyticsEvent with a fixed name
 * and parameter map. Four subtypes are stateless classes compared by type alone. SelectArticle is
 * a data class whose fields supply the article parameters. RenbeBexEventMapper's exhaustive when
 * chooses the branch by subtype. Only the SelectArticle branch reads values from the event, and
 * the others emit constants.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Every event here implements Marker, and RenbeBexEventMapper turns each subtype into one
 * AnalyticsEvent with feature "support_all_topics".
 */
sealed class RenbeBexEvent : Marker {
    class ShowElement : RenbeBexEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ShowElement
        }

        /**
         * Integer.hashCode(0) is 0, so this evaluates to 0 * 31 + 0 = 0 for every instance, which
         * agrees with an equals that treats all ShowElement values as equal.
         */
        override fun hashCode(): Int = Integer.hashCode(0) * 31 + Integer.hashCode(0)

        override fun toString(): String = "ShowElement(itemId=0, nrOfArticles=0)"
    }

    class SelectAll : RenbeBexEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectAll
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectAll(content=null)"
    }

    /**
     * Holds no tag data, so every SelectTag equals every other.
     */
    class SelectTag : RenbeBexEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SelectTag
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectTag(index=0, totalIndices=0, optionName=null, attribute=null)"
    }

    /**
     * Data-class equality includes hasVideo, which defaults to false when omitted.
     * articleLinkTitle may be null, and it then reaches the map as a null article_link_title.
     */
    data class SelectArticle(
        val index: Int,
        val totalIndices: Int,
        val articleLinkTitle: String?,
        val articleUrl: String,
        val articleId: String,
        val hasVideo: Boolean = false
    ) : RenbeBexEvent()

    /**
     * Type-only equality like the other stateless subtypes here.
     */
    class ChangeTelveVex : RenbeBexEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ChangeTelveVex
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ChangeTelveVex(content=null)"
    }

    /**
     * Stateless singleton. Each branch builds a new map, so results share nothing between calls.
     */
    object RenbeBexEventMapper {
        fun toAnalyticsEvent(event: RenbeBexEvent): AnalyticsEvent {
            return when (event) {
                is ShowElement -> {
                    // Reported as show_item_support, with item_id and nr_of_articles both the
                    // constant 0.
                    AnalyticsEvent(
                        name = "show_item_support",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "support_all_topics",
                            "item_id" to 0,
                            "nr_of_articles" to 0
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is SelectAll -> {
                    // Shares the name select_all with ContentBlockEvent8.SelectAll, so consumers
                    // can tell them apart only by the feature value.
                    AnalyticsEvent(
                        name = "select_all",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "support_all_topics",
                            "content" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is SelectTag -> {
                    // select_option fixes sub_feature to tags and selection_type to selected, and
                    // sends index and total_indices as 0.
                    AnalyticsEvent(
                        name = "select_option",
                        params =  mapOf(
                            "sub_feature" to "tags",
                            "selection_type" to "selected",
                            "feature" to "support_all_topics",
                            "index" to 0,
                            "total_indices" to 0,
                            "option_name" to null,
                            "attribute" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is SelectArticle -> {
                    // index, total_indices, article_url and article_id are copied from the event
                    // unchanged, so their ranges and formats are the caller's.
                    AnalyticsEvent(
                        name = "select_article",
                        params =  mapOf(
                            "sub_feature" to null,
                            "feature" to "support_all_topics",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "article_link_title" to event.articleLinkTitle,
                            "article_url" to event.articleUrl,
                            "article_id" to event.articleId,
                            "has_video" to false
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is ChangeTelveVex -> {
                    // ChangeTelveVex is reported as select_content with sub_feature
                    // composed_product_support_hub.
                    AnalyticsEvent(
                        name = "select_content",
                        params =  mapOf(
                            "sub_feature" to "composed_product_support_hub",
                            "feature" to "support_all_topics",
                            "content" to null
                        ),
                        isPrivacyFriendly = false
                    )
                }
            }
        }
    }
}
