/*
 * Models the interactions of an FAQ content block and turns each into an analytics event whose
 * name tells the kind of action and whose params always carry feature content_blocks_faq. Callers
 * build one of the data classes and hand it to FaqEventMapper.toAnalyticsEvent, which picks the
 * event name by subclass; no state is shared between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FaqEvent : Marker {

    data class SelectQuestion(
        val content: String,
        val correlationId: String
        ) : FaqEvent()

    data class SelectAllFaq(
        val content: String
    ) : FaqEvent()

    /**
     * All fields have defaults, so View() reports index 0 of 0 with a null correlation id.
     */
    data class View(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val correlationId: String? = null
    ) : FaqEvent()

    /**
     * subFeature is an enum, so the mapper sends only its value, either personalized or
     * non_personalized.
     */
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: Personalization,
        val correlationId: String
    ) : FaqEvent()

    /**
     * Defaults describe a single-entry list, index 1 of 1, with an empty url; redirect has no
     * default and must always be given.
     */
    data class SelectNavigation(
        val index: Int = 1,
        val totalIndices: Int = 1,
        val url: String = "",
        val redirect: String
    ) : FaqEvent()

    /**
     * The value strings, not the enum constant names, are what reach the analytics params through
     * Show.
     */
    enum class Personalization(val value: String) {
        PERSONALIZED("personalized"),
        NON_PERSONALIZED("non_personalized")
    }

    // Turns an FAQ content block event into the generic analytics event.
    object FaqEventMapper {
        /**
         * Exhaustive when over the sealed class: adding a FaqEvent subclass breaks compilation
         * until a branch is added here.
         */
        fun toAnalyticsEvent(event: FaqEvent): AnalyticsEvent {
            // Keys paired with null, such as sub_feature in most branches, are still present in
            // the resulting map, holding a null value.
            return when (event) {

                is SelectQuestion -> AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_faq",
                        "content" to event.content,
                        "correlation_id" to event.correlationId
                    )
                )

                is SelectAllFaq -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_faq",
                        "content" to event.content
                    )
                )

                is Show -> AnalyticsEvent(
                    name = "show_content_block",
                    params = mapOf(
                        "feature" to "content_blocks_faq",
                        "title" to event.title,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "sub_feature" to event.subFeature.value,
                        "correlation_id" to event.correlationId
                    )
                )

                is View -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_faq",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId
                    )
                )


                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_faq",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect
                    )
                )
            }
        }
    }

    /** A question shown, under the order detail's name. */
    typealias ShowQuestion = Show
}
