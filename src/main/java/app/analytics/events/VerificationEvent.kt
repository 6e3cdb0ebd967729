/*
 * Defines the student code verification events and maps each to an AnalyticsEvent through
 * VerificationEventMapper. Nullable fields pass straight into the parameter map, so a null status,
 * content or sub-feature is sent as a null value rather than being dropped.
 */
package app.analytics.events

import shop.marker.Marker

sealed class VerificationEvent : Marker {
    data class ShowInvalidCodeErrorMessage(val content: String?) : VerificationEvent()
    data class ShowServerErrorMessage(
        val content: String?,
        val subFeature: String?
    ) : VerificationEvent()

    data class ClickConfirmCode(
        val status: String?,
        val subFeature: String?
    ) : VerificationEvent()

    object VerificationEventMapper {
        /**
         * Both error events produce the name show_notification with type notification_box, and the
         * invalid-code case always sends a null sub_feature, so in the resulting events they
         * differ only in sub_feature and content. ClickConfirmCode always includes
         * container_content as null.
         */
        fun toAnalyticsEvent(event: VerificationEvent) = when (event) {
            is ClickConfirmCode -> AnalyticsEvent(
                name = "click",
                params = mapOf(
                    "sub_feature" to event.subFeature,
                    "type" to "web_category_button",
                    "feature" to "student_code_verification_step",
                    "content" to "confirm_code",
                    "status" to event.status,
                    "container_content" to null
                ),
                isPrivacyFriendly = false
            )
            is ShowInvalidCodeErrorMessage -> AnalyticsEvent(
                name = "show_notification",
                params = mapOf(
                    "sub_feature" to null,
                    "type" to "notification_box",
                    "feature" to "student_code_verification_step",
                    "content" to event.content
                ),
                isPrivacyFriendly = false
            )
            is ShowServerErrorMessage -> AnalyticsEvent(
                name = "show_notification",
                params = mapOf(
                    "sub_feature" to event.subFeature,
                    "type" to "notification_box",
                    "feature" to "student_code_verification_step",
                    "content" to event.content
                ),
                isPrivacyFriendly = false
            )
        }
    }
}
