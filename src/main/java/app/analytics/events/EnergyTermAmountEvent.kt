/*
 * Defines the energy term-amount events and maps them to AnalyticsEvent values through
 * Mapper.toEvent. Each subtype's fields go into a params map together with fixed keys, and all
 * three branches set feature to energy_my_term_amount and isPrivacyFriendly to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyTermAmountEvent : Marker {
    object Mapper {
        /**
         * Keys with null values are still placed in the map, so SelectTermAmount always sends
         * index and total_indices as null; StartFlow is the only branch with a non-null
         * sub_feature, term_amount.
         */
        fun toEvent(event: EnergyTermAmountEvent): AnalyticsEvent = when (event) {
            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_my_term_amount",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )

            is SelectTermAmount -> AnalyticsEvent(
                name = "select_option",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "selection_type" to "selected",
                    "feature" to "energy_my_term_amount",
                    "option_name" to event.optionName,
                    "attribute" to event.attribute,
                ),
                isPrivacyFriendly = false,
            )

            is StartFlow -> AnalyticsEvent(
                name = "start_flow",
                params = mapOf(
                    "sub_feature" to "term_amount",
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_my_term_amount",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )
        }
    }

    data class SelectContent(val content: Any?) : EnergyTermAmountEvent()
    /**
     * optionName and attribute are passed to the option_name and attribute keys without
     * conversion.
     */
    data class SelectTermAmount(val optionName: Any?, val attribute: Any?) : EnergyTermAmountEvent()
    data class StartFlow(val content: Any?) : EnergyTermAmountEvent()
}
