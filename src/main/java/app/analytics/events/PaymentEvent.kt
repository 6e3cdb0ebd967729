package app.analytics.events

import shop.marker.Marker

public sealed class PaymentEvent : Marker {

    public object PaymentEventMapper {
        /**
         * The sealed parent makes this when exhaustive, so a new subtype needs a branch here.
         */
        public fun toTrackingEvent(event: PaymentEvent): AnalyticsEvent = when (event) {

            is ContinueToPayment -> throw NullPointerException()

            is SelectEditInformation -> throw NullPointerException()

            is ShowDeliveryExpiredNotification -> AnalyticsEvent(
                name = "show_notification",
                params = mapOf(
                    "sub_feature" to null,
                    "type" to "notification_box",
                    "feature" to "invite_to_pay",
                    "content" to null,
                ),
                false,
            )
        }
    }

    public object ContinueToPayment : PaymentEvent()

    public object SelectEditInformation : PaymentEvent()

    /**
     * Mapped to "show_notification" of type "notification_box", with sub_feature and content sent
     * as null.
     */
    public object ShowDeliveryExpiredNotification : PaymentEvent()
}
