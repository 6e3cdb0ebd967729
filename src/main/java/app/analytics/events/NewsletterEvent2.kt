/*
 * Describes newsletter content-block interactions and converts them to AnalyticsEvent objects
 * through the NewsletterEventMapper extension. Every subclass carries a correlationId. View,
 * SelectEmailInputField and SelectNavigation map to view_content, select_input_field and
 * select_navigation under the feature content_blocks_newsletter, all with isPrivacyFriendly false.
 * Show and Subscribe throw NullPointerException when mapped, so callers must keep them away from
 * toAnalyticsEvent.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so the when in toAnalyticsEvent must name all five subclasses.
 */
sealed class NewsletterEvent2 : Marker {

    /**
     * status may be null. There is no mapping for this type: toAnalyticsEvent throws
     * NullPointerException.
     */
    data class Subscribe(
        val status: String?,
        val correlationId: String,
    ) : NewsletterEvent2()

    /**
     * Becomes select_input_field with the literal values input_field newsletter_email and status
     * focus.
     */
    data class SelectEmailInputField(
        val correlationId: String,
    ) : NewsletterEvent2()

    /**
     * Mapped to select_navigation, with index and total_indices emitted as 0 and url, redirect and
     * correlation_id emitted as null.
     */
    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val correlationId: String,
    ) : NewsletterEvent2()

    /**
     * title and subFeature are not read by the mapper, because this branch throws
     * NullPointerException.
     */
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String,
    ) : NewsletterEvent2()

    /**
     * Becomes view_content with index and total_indices both 0 and sub_feature, content and
     * correlation_id set to null.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : NewsletterEvent2()

    /**
     * The extension must be imported from this object before it can be called on an event.
     */
    object NewsletterEventMapper {
        /**
         * The when is an expression over the sealed type, so it needs no else branch. The throwing
         * branches still compile because throw has type Nothing. The params are inferred as
         * Map<String, Any?>.
         */
        fun NewsletterEvent2.toAnalyticsEvent(): AnalyticsEvent =
            when (this) {
                is View -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_newsletter",
                        "index" to 0,
                        "total_indices" to 0,
                        "correlation_id" to null,
                    ),
                    isPrivacyFriendly = false,
                )
                // this event cannot be mapped
                is Show -> throw NullPointerException()
                is SelectEmailInputField -> AnalyticsEvent(
                    name = "select_input_field",
                    params = mapOf(
                        "sub_feature" to null,
                        "input_field" to "newsletter_email",
                        "status" to "focus",
                        "content" to null,
                        "feature" to "content_blocks_newsletter",
                        "correlation_id" to null,
                    ),
                    isPrivacyFriendly = false,
                )
                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_newsletter",
                        "index" to 0,
                        "total_indices" to 0,
                        "url" to null,
                        "redirect" to null,
                        "correlation_id" to null,
                    ),
                    isPrivacyFriendly = false,
                )
                // this event cannot be mapped
                is Subscribe -> throw NullPointerException()
            }
    }
}
