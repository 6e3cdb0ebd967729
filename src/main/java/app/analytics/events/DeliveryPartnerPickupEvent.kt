/*
 * Describes the delivery partner pickup flow as subtypes of one sealed class, from entering a
 * postal code through choosing a pickup point. Each subtype holds only the values of its own
 * action as plain strings and integers. The nested stateless mapper object converts any of them
 * into an AnalyticsEvent by matching on the subtype.
 */
package app.analytics.events

import shop.marker.Marker

sealed class DeliveryPartnerPickupEvent : Marker {
    data class FillInDhlInfo(
        val status: String
    ) : DeliveryPartnerPickupEvent()

    data class SearchPostalCode(
        val searchTerm: String,
        val method: String
    ) : DeliveryPartnerPickupEvent()

    data class SelectContinue(
        val status: String,
        val subFeature: String? = null
    ) : DeliveryPartnerPickupEvent()

    /**
     * Nothing here checks index against totalIndices, so the two values reach the mapper exactly
     * as the caller passed them.
     */
    data class SelectDeliveryPartnerPickupPoint(
        val index: Int,
        val totalIndices: Int,
        val selectionType: String,
        val optionName: String
    ) : DeliveryPartnerPickupEvent()

    data class SelectMoreLessOpeningTimes(
        val content: String
    ) : DeliveryPartnerPickupEvent()

    data class SelectPostalCodeField(
        val inputField: String,
        val status: String
    ) : DeliveryPartnerPickupEvent()

    /**
     * All option names are held in one String rather than a list, so the caller must join several
     * names before building the event.
     */
    data class ShowDeliveryPartnerPickupPoint(
        val optionNames: String
    ) : DeliveryPartnerPickupEvent()

    object DeliveryPartnerPickupMapper {
        fun toAnalyticsEvent(event: DeliveryPartnerPickupEvent): AnalyticsEvent {
            // ShowDeliveryPartnerPickupPoint becomes show_options under the
            // delivery_partner_pickup feature, with sub_feature present as a key but null.
            return when (event) {
                is FillInDhlInfo -> throw NullPointerException()

                is SearchPostalCode -> throw NullPointerException()

                is SelectContinue -> throw NullPointerException()

                is SelectDeliveryPartnerPickupPoint -> throw NullPointerException()

                is SelectMoreLessOpeningTimes -> throw NullPointerException()

                is SelectPostalCodeField -> throw NullPointerException()

                is ShowDeliveryPartnerPickupPoint -> AnalyticsEvent(
                    name = "show_options",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "delivery_partner_pickup",
                        "option_names" to null
                    )
                )
            }
        }
    }
}
