/*
 * Models notification events and maps them through NotificationMapper.toAnalyticsEvent into
 * AnalyticsEvent with feature "notifications". Box and error notifications both become
 * "show_notification" and are told apart by the "type" param. A selection inside a box becomes
 * "select_content". Content strings pass through without any checks.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NotificationEvent : Marker {
    /**
     * This is the only subtype with a sub-feature; its enum value is sent as sub_feature with type
     * "notification_box".
     */
    data class ShowNotificationBox(
        val content: String,
        val subFeature: NotificationSubFeature,
    ) : NotificationEvent()

    /**
     * Sent with type "notification_line" and a null sub_feature.
     */
    data class ShowErrorNotification(val content: String) : NotificationEvent()

    /**
     * Carries no "type" key, unlike the two show events.
     */
    data class SelectContentInBox(val content: String) : NotificationEvent()

    /**
     * Used only by ShowNotificationBox.
     */
    enum class NotificationSubFeature(val value: String) {
        OTHER("other"),
        PUSH_NOTIFICATION_OPTIN("push_notification_optin"),
    }

    object NotificationMapper {

        /**
         * The when is exhaustive over the sealed class, so every subtype maps to exactly one name
         * and one set of params.
         */
        fun toAnalyticsEvent(event: NotificationEvent): AnalyticsEvent =
            when (event) {
                is ShowNotificationBox -> AnalyticsEvent(
                    name = "show_notification",
                    params = mapOf(
                        "type" to "notification_box",
                        "feature" to "notifications",
                        "content" to event.content,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is ShowErrorNotification -> AnalyticsEvent(
                    name = "show_notification",
                    params = mapOf(
                        "sub_feature" to null,
                        "type" to "notification_line",
                        "feature" to "notifications",
                        "content" to event.content,
                    ),
                )
                is SelectContentInBox -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "notifications",
                        "content" to event.content,
                    ),
                )
            }
    }
}
