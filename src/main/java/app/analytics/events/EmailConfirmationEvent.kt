/*
 * Maps the student email confirmation errors to AnalyticsEvents through
 * EmailConfirmationEventMapper, passing false as the third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmailConfirmationEvent : Marker {
    
    data class ShowEmptyEmailErrorMessage(val content: String? = null) : EmailConfirmationEvent()
    
    data class ShowInvalidEmailErrorMessage(val content: String? = null) : EmailConfirmationEvent()

    internal object EmailConfirmationEventMapper {
    
        /**
         * Both errors are sent as show_notification and differ only in type: an empty email gives
         * notification_line and an invalid one gives notification_box. The content key and
         * sub_feature are always given a null value.
         */
        fun toAnalytics(event: EmailConfirmationEvent): AnalyticsEvent = when (event) {
        
            is EmailConfirmationEvent.ShowEmptyEmailErrorMessage -> 
                AnalyticsEvent(
                    name = "show_notification",
                    params = mapOf(
                        "sub_feature" to null,
                        "type" to "notification_line",
                        "feature" to "student_email_confirmation_step",
                        "content" to null,
                    ),
                    false,
                )

            is EmailConfirmationEvent.ShowInvalidEmailErrorMessage -> 
                AnalyticsEvent(
                    name = "show_notification",
                    params = mapOf(
                        "sub_feature" to null,
                        "type" to "notification_box",
                        "feature" to "student_email_confirmation_step",
                        "content" to null,
                    ),
                    false,
                )
        }
    }
}
