/*
 * Describes meter-reading and account-creation analytics events as a sealed hierarchy, and
 * Mapper.map turns several of them into AnalyticsEvent values under the feature
 * energy_meter_readings. Most parameters are nullable with null defaults, but SavePreferences
 * takes two enums nested here whose value strings become its status and sub_feature, and
 * ShowNotificationBox requires its content. The pill and notification branches copy content
 * straight through, while ShowMeterReadingPopUp and ShowNotificationBox add a fixed type of pop_up
 * or notification_box.
 */
package app.analytics.events

import shop.marker.Marker

sealed class MeterReadingEvent : Marker {

    data class CloseAccountCreation(
        val subFeature: String? = null,
    ): MeterReadingEvent()

    /**
     * A singleton object with no fields, so Mapper matches it with is and always sends the same
     * close event with a null sub_feature.
     */
    object CloseMeterReadings: MeterReadingEvent()

    data class ContinueAccountCreation(
        val status: String? = null,
        val subFeature: String? = null,
    ): MeterReadingEvent()

    data class SaveMeterReadingConsent(
        val question: String? = null,
        val answer: String? = null,
    ): MeterReadingEvent()

    /**
     * Both fields are non-null enums, so unlike its siblings this event cannot be built without
     * choosing a status and a consumption type; for example SavePreferences(SUCCESS,
     * CURRENT_CONSUMPTION) maps to confirm with status success and sub_feature
     * current_consumption.
     */
    data class SavePreferences(
        val status: DeliveryStatus,
        val subFeature: ConsumptionType,
    ): MeterReadingEvent()

    /**
     * content is non-null and defaults to your_preferences, so a bare SelectNotificationBox()
     * still yields a select_content event with content your_preferences.
     */
    data class SelectNotificationBox(
        val content: String = "your_preferences",
    ): MeterReadingEvent()

    data class SelectPill(
        val content: String? = null,
    ): MeterReadingEvent()

    data class ShowMeterReadingPopUp(
        val content: String? = null,
    ): MeterReadingEvent()

    /**
     * content has no default, so every ShowNotificationBox has to name the box that was shown.
     */
    data class ShowNotificationBox(
        val content: String,
    ): MeterReadingEvent()

    // Turns an event into the analytics event with its name and parameters.
    object Mapper {
        /**
         * SelectNotificationBox and SelectPill build identical parameter maps, so in analytics
         * they differ only by the content string they carry.
         */
        @JvmStatic
        fun map(event: MeterReadingEvent): AnalyticsEvent =
            when (event) {
                is CloseMeterReadings -> AnalyticsEvent(
                    "close",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_meter_readings",
                    ),
                    false,
                )
                is CloseAccountCreation -> throw NullPointerException()
                is ContinueAccountCreation -> throw NullPointerException()
                is SaveMeterReadingConsent -> throw NullPointerException()
                is SavePreferences -> AnalyticsEvent(
                    "confirm",
                    mapOf(
                        "feature" to "energy_meter_readings",
                        "status" to event.status.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false,
                )
                is SelectNotificationBox -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_meter_readings",
                        "content" to event.content,
                    ),
                    false,
                )
                is SelectPill -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_meter_readings",
                        "content" to event.content,
                    ),
                    false,
                )
                is ShowMeterReadingPopUp -> AnalyticsEvent(
                    "show_notification",
                    mapOf(
                        "sub_feature" to "meter_readings",
                        "type" to "pop_up",
                        "feature" to "energy_meter_readings",
                        "content" to event.content,
                    ),
                    false,
                )
                is ShowNotificationBox -> AnalyticsEvent(
                    "show_notification",
                    mapOf(
                        "sub_feature" to null,
                        "type" to "notification_box",
                        "feature" to "energy_meter_readings",
                        "content" to event.content,
                    ),
                    false,
                )
            }
    }

    /**
     * value is the lowercase string written into the status parameter; renaming a constant leaves
     * the reported string unchanged, while changing value changes what analytics receives.
     */
    enum class DeliveryStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery"),
    }

    /**
     * value becomes the sub_feature parameter of the confirm event.
     */
    enum class ConsumptionType(val value: String) {
        CURRENT_CONSUMPTION("current_consumption"),
        HISTORICAL_CONSUMPTION("historical_consumption"),
    }
}
