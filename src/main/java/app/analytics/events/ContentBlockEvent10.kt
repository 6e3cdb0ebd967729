/*
 * Models content block events for the introduction feature and maps them to AnalyticsEvent through
 * ContentBlockAnalytics.toAnalytics. Every mapped event is tagged with feature
 * "content_blocks_introduction". Show takes its sub_feature from the IntroductionVariant it
 * carries, while SelectNavigation always reports the credit variant. SelectMore has no mapping and
 * throws.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * A default representation of all content block specific events.
 */
sealed class ContentBlockEvent10 : Marker {
    /**
     * An event to show content blocks.
     */
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: IntroductionVariant,
        val correlationId: String,
    ) : ContentBlockEvent10()

    /**
     * correlationId is typed Any?, so any value may be passed; toAnalytics throws
     * NullPointerException for this variant, so none of its fields are sent.
     */
    data class SelectMore(
        val content: String? = null,
        val subFeature: String? = null,
        val correlationId: Any? = null,
    ) : ContentBlockEvent10()

    /**
     * The mapping ignores any variant context and always sends sub_feature
     * "introduction_with_credit"; content and correlationId pass through and may be null.
     */
    data class SelectNavigation(
        val content: String? = null,
        val correlationId: Any? = null,
    ) : ContentBlockEvent10()

    /**
     * Mapper from [ContentBlockEvent10] to [AnalyticsEvent].
     */
    object ContentBlockAnalytics {
        /**
         * Show has no default values, so every key in its map gets a caller-supplied value; for
         * example, subFeature INTRODUCTION_PERSONALIZED sends sub_feature
         * "introduction_personalized".
         */
        fun ContentBlockEvent10.toAnalytics(): AnalyticsEvent = when (this) {
            is Show -> AnalyticsEvent(
                name = "show_content_block",
                params = mapOf(
                    "feature" to "content_blocks_introduction",
                    "title" to title,
                    "index" to index,
                    "total_indices" to totalIndices,
                    "sub_feature" to subFeature.value,
                    "correlation_id" to correlationId,
                ),
            )

            // Not mapped to an analytics event.
            is SelectMore -> throw NullPointerException()

            is SelectNavigation -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to IntroductionVariant.INTRODUCTION_WITH_CREDIT.value,
                    "feature" to "content_blocks_introduction",
                    "content" to content,
                    "correlation_id" to correlationId,
                ),
            )
        }
    }

    /**
     * Each constant's value is the exact string sent as sub_feature, so renaming a constant leaves
     * tracked data unchanged, but editing a value changes it.
     */
    enum class IntroductionVariant(val value: String) {
        INTRODUCTION("introduction"),
        INTRODUCTION_TEXT("introduction_text"),
        INTRODUCTION_WITH_CREDIT("introduction_with_credit"),
        INTRODUCTION_PERSONALIZED("introduction_personalized"),
        INTRODUCTION_TEXT_PERSONALIZED("introduction_text_personalized"),
        INTRODUCTION_WITH_CREDIT_PERSONALIZED("introduction_with_credit_personalized"),
    }
}
