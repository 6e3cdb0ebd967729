/*
 * Describes thirteen interactions of the energy quote portal as data classes under one sealed type
 * and converts each to an AnalyticsEvent through the companion's toAnalytics. That function holds
 * no state and may be called in any order. Every result uses feature "energy_quote_portal" and
 * privacy flag false. Several distinct classes share one event name, so their parameters, not the
 * name, tell them apart downstream. Fixed values such as method, direction and some content
 * strings are supplied by the mapper rather than by the caller.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Analytics events of the energy quote portal.
 */
sealed class InteractionEvent : Marker {

    /**
     * select navigation
     */
    data class SelectNavigation(
        val url: String,
        val redirect: String? = null,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * Click send feedback
     */
    data class ClickSendFeedback(
        val status: String,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * Select crosssell preferences
     */
    data class SelectCrossSellPreferences(
        val inputField: String,
        val status: String? = null,
        val content: String?,
    ) : InteractionEvent()

    /**
     * Select open answer feedback
     */
    data class SelectOpenAnswerFeedback(
        val subFeature: String,
    ) : InteractionEvent()

    /**
     * Click on feedback option
     */
    data class ClickFeedback(
        val feedback: String,
        val uniqueId: String? = null,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * select content
     */
    data class SelectContent(
        val content: String,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * Confirm
     */
    data class Confirm(
        val status: String,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * Cancel the confirmation
     */
    data class CancelConfirmation(
        val subFeature: String,
    ) : InteractionEvent()

    /**
     * select next
     */
    data class SelectNext(
        val index: Int,
        val totalIndices: Int,
    ) : InteractionEvent()

    /**
     * select previous
     */
    data class SelectPrevious(
        val index: Int,
        val totalIndices: Int,
    ) : InteractionEvent()

    /**
     * select input field
     */
    data class SelectInputField(
        val inputField: String,
        val status: String? = null,
    ) : InteractionEvent()

    /**
     * select visual
     */
    data class SelectVisual(
        val index: Int,
        val totalIndices: Int,
        val title: String,
        val visualType: String? = null,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * view page
     */
    data class ViewPage(
        val content: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
    ) : InteractionEvent()

    /**
     * The companion is named, so both InteractionEvent.toAnalytics(event) and
     * InteractionEvent.InteractionEventMapper.toAnalytics(event) reach this mapper.
     */
    companion object InteractionEventMapper {
        // Six branches emit "select_content". SelectCrossSellPreferences and SelectInputField
        // carry input_field and, unlike the rest, send no sub_feature key. Confirm and
        // CancelConfirmation differ by the fixed content "start_page_confirmation" or
        // "start_page_cancel", SelectVisual carries title and visual_type, and SelectContent
        // carries the caller's content. Only SelectNext, SelectPrevious, SelectVisual and ViewPage
        // pass the caller's index and total, while the other nine always send 0 and 0. SelectNext
        // and SelectPrevious send no method, sub_feature "footer" and null visible keys, and
        // ViewPage uses method "page". Example: SelectNext(3, 7) gives "select_direction" with
        // direction "next", index 3 and total_indices 7.
        fun toAnalytics(event: InteractionEvent): AnalyticsEvent = when (event) {
            is SelectNavigation -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "method" to "click",
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is ClickSendFeedback -> AnalyticsEvent(
                name = "click_send_feedback",
                params = mapOf(
                    "method" to "click",
                    "status" to event.status,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is SelectCrossSellPreferences -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "input_field" to event.inputField,
                    "status" to event.status,
                    "content" to event.content,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is SelectOpenAnswerFeedback -> AnalyticsEvent(
                name = "select_action",
                params = mapOf(
                    "method" to "click",
                    "action" to "open_answer_feedback",
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is ClickFeedback -> AnalyticsEvent(
                name = "click_feedback",
                params = mapOf(
                    "method" to "click",
                    "feedback" to event.feedback,
                    "unique_id" to event.uniqueId,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "content" to event.content,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is Confirm -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "content" to "start_page_confirmation",
                    "status" to event.status,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is CancelConfirmation -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "content" to "start_page_cancel",
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is SelectNext -> AnalyticsEvent(
                name = "select_direction",
                params = mapOf(
                    "sub_feature" to "footer",
                    "direction" to "next",
                    "visible_indices" to null,
                    "visible_items" to null,
                    "feature" to "energy_quote_portal",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                isPrivacyFriendly = false,
            )

            is SelectPrevious -> AnalyticsEvent(
                name = "select_direction",
                params = mapOf(
                    "sub_feature" to "footer",
                    "direction" to "previous",
                    "visible_indices" to null,
                    "visible_items" to null,
                    "feature" to "energy_quote_portal",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                isPrivacyFriendly = false,
            )

            is SelectInputField -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "input_field" to event.inputField,
                    "status" to event.status,
                    "feature" to "energy_quote_portal",
                    "index" to 0,
                    "total_indices" to 0,
                ),
                isPrivacyFriendly = false,
            )

            is SelectVisual -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "method" to "click",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "title" to event.title,
                    "visual_type" to event.visualType,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                ),
                isPrivacyFriendly = false,
            )

            is ViewPage -> AnalyticsEvent(
                name = "view_page",
                params = mapOf(
                    "method" to "page",
                    "content" to event.content,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_quote_portal",
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
