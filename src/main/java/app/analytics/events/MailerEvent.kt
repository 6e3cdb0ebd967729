/*
 * Tracks the mailer signup overlay as four event types, each turned into an AnalyticsEvent with a
 * fixed name and parameter map. Callers build an event, then call MailerEventMapper's extension
 * toAnalyticsEvent to get the tracked form. The nested enums hold the lowercase strings the mapper
 * sends as "status" and "sub_feature". The mapper sends only each enum's value string, never the
 * constant name. The when over the sealed class has no else branch, so a new subtype does not
 * compile until the mapper handles it.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * FocusInput's inputField defaults to "email", so a caller for the email field needs to pass only
 * a status.
 */
sealed class MailerEvent : Marker {
    /**
     * Focused on an input field.
     * @param inputField name of the input field.
     * @param status current [InputStatus].
     */
    data class FocusInput(
        val inputField: String = "email",
        val status: InputStatus,
    ) : MailerEvent()

    /**
     * Opening the mailer overlay.
     * @param subFeature the subfeature from which the overlay is opened.
     */
    data class OpenOverlay(
        val subFeature: OverlaySubFeature,
    ) : MailerEvent()

    /**
     * Read the privacy policy.
     * @param subjectId id of the privacy policy
     */
    data class ReadPrivacyPolicy(
        val subjectId: String,
    ) : MailerEvent()

    /**
     * Event when user subscribed to mailer.
     * @param status status of the subscription
     * @param itemId Item id if subscribing from a product page
     */
    data class Subscribe(
        val status: SubscribeStatus,
        val itemId: Int,
    ) : MailerEvent()

    /**
     * Sent as the "status" parameter of select_input_field; for example FAILURE is sent as
     * "failure".
     */
    enum class InputStatus(
        val value: String,
    ) {
        SUCCESS("success"),
        FAILURE("failure"),
        FOCUS("focus"),
        CHECKED("checked"),
        UNCHECKED("unchecked"),
        RECOVERED("recovered"),
    }

    /**
     * Only OpenOverlay sends this as "sub_feature"; for example STICKY_HEADER becomes
     * "sticky_header". The other three events always send "active_mailer_overlay" there instead.
     */
    enum class OverlaySubFeature(
        val value: String,
    ) {
        ORDER_BLOCK("order_block"),
        BOTTOM_PRODUCT_CARD("bottom_product_card"),
        STICKY_HEADER("sticky_header"),
        REVIEW_PANEL("review_panel"),
    }

    /**
     * Sent as "status" of the subscribe event, next to the item_id parameter.
     */
    enum class SubscribeStatus(
        val value: String,
    ) {
        SUCCESS("success"),
        FAILURE("failure"),
    }

    /**
     * toAnalyticsEvent is a member extension, so callers must import it from this object or call
     * it inside with(MailerEventMapper). FocusInput keeps a "content" key whose value is null.
     */
    object MailerEventMapper {
        /**
         * Convert to an AnalyticsEvent.
         */
        fun MailerEvent.toAnalyticsEvent(): AnalyticsEvent =
            when (this) {
                is FocusInput ->
                    AnalyticsEvent(
                        name = "select_input_field",
                        params =
                            mapOf(
                                "sub_feature" to "active_mailer_overlay",
                                "content" to null,
                                "feature" to "active_mailer",
                                "input_field" to this.inputField,
                                "status" to this.status.value,
                            ),
                    )

                is OpenOverlay ->
                    AnalyticsEvent(
                        name = "select_content",
                        params =
                            mapOf(
                                "content" to "keep_me_updated",
                                "feature" to "active_mailer",
                                "sub_feature" to this.subFeature.value,
                            ),
                    )

                is Subscribe ->
                    AnalyticsEvent(
                        name = "subscribe",
                        params =
                            mapOf(
                                "sub_feature" to "active_mailer_overlay",
                                "feature" to "active_mailer",
                                "status" to this.status.value,
                                "item_id" to this.itemId,
                            ),
                    )

                is ReadPrivacyPolicy ->
                    AnalyticsEvent(
                        name = "read_explanation",
                        params =
                            mapOf(
                                "sub_feature" to "active_mailer_overlay",
                                "subject_type" to "label",
                                "feature" to "active_mailer",
                                "subject_id" to this.subjectId,
                            ),
                    )
            }
    }
}
