/*
 * Defines the delivery-partner pickup analytics events as a sealed hierarchy of immutable data
 * classes whose fields default to null or 0, so callers set only what they know. Mapper.map
 * switches over these subtypes, and for ShowDeliveryPartnerPickupPoints it builds an
 * AnalyticsEvent named show_options with the fixed feature delivery_partner_pickup_overlay, a null
 * sub_feature, the option names passed through and false as the third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class DeliveryPartnerPickupEvent : Marker {
    data class SearchAddress(
        val searchTerm: String? = null,
        val method: String? = null,
    ): DeliveryPartnerPickupEvent()

    data class SelectAddressField(
        val inputField: String? = null,
        val status: String? = null,
        val content: String? = null,
    ): DeliveryPartnerPickupEvent()

    /**
     * index and totalIndices default to 0 rather than null, so an event built without them reports
     * position 0 of 0.
     */
    data class SelectDeliveryPartnerPickupPoint(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val selectionType: String? = null,
        val optionName: String? = null,
    ): DeliveryPartnerPickupEvent()

    /**
     * optionNames is a single String rather than a list, so several names reach option_names as
     * one value already joined by the caller.
     */
    data class ShowDeliveryPartnerPickupPoints(
        val optionNames: String? = null,
    ): DeliveryPartnerPickupEvent()

    data class CloseDeliveryPartnerPickupOverlay(
        val subFeature: String? = null,
    ): DeliveryPartnerPickupEvent()

    data class FillInDhlInfo(
        val inputField: String? = null,
        val status: String? = null,
        val content: String? = null,
    ): DeliveryPartnerPickupEvent()

    data class SelectContinue(
        val status: String? = null,
    ): DeliveryPartnerPickupEvent()

    data class SelectMoreLessOpeningTimes(
        val content: String? = null,
    ): DeliveryPartnerPickupEvent()

    // Turns an event into the analytics event with its name and parameters.
    object Mapper {
        @JvmStatic
        fun map(event: DeliveryPartnerPickupEvent): AnalyticsEvent =
            when (event) {
                is CloseDeliveryPartnerPickupOverlay -> throw NullPointerException()
                is FillInDhlInfo -> throw NullPointerException()
                is SearchAddress -> throw NullPointerException()
                is SelectAddressField -> throw NullPointerException()
                is SelectContinue -> throw NullPointerException()
                is SelectDeliveryPartnerPickupPoint -> throw NullPointerException()
                is SelectMoreLessOpeningTimes -> throw NullPointerException()
                is ShowDeliveryPartnerPickupPoints -> AnalyticsEvent(
                    "show_options",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "delivery_partner_pickup_overlay",
                        "option_names" to event.optionNames,
                    ),
                    false,
                )
            }
    }
}
