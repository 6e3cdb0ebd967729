/*
 * Describes analytics events of the energy savings calculator as a sealed hierarchy and turns them
 * into AnalyticsEvent records through the nested EnergyEventMapper. A caller hands an event to
 * toAnalyticsEvent, which branches on the event's runtime subclass and calls the private map
 * overload for that type. Each overload builds a fixed parameter map tagged with feature
 * energy_energy_savings_calculator. The mapper keeps no state, so calls may come in any order.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyCalculatorEvent : Marker {

    object EnergyEventMapper {

        /**
         * Because the receiver type is sealed, this when needs no else branch, and adding a
         * subclass stops compilation until it gets a branch here; the smart cast in each branch
         * makes map(event) bind to the overload for that subclass.
         */
        fun toAnalyticsEvent(event: EnergyCalculatorEvent): AnalyticsEvent = when (event) {
            is StartFlow -> TODO()
            is SelectUsage -> map(event)
            is SelectContent -> map(event)
            is SelectNavigation -> map(event)
        }

        private fun map(
            event: SelectUsage,
        ) = AnalyticsEvent(
            name = "select_option",
            params = mapOf(
                "sub_feature" to null,
                "attribute" to null,
                "selection_type" to "selected",
                "feature" to "energy_energy_savings_calculator",
                "index" to 0,
                "total_indices" to 0,
                "option_name" to null
            ),
            false
        )

        private fun map(
            @Suppress("UNUSED_PARAMETER")
            event: SelectContent,
        ) = AnalyticsEvent(
            name = "select_content",
            params = mapOf(
                "sub_feature" to null,
                "feature" to "energy_energy_savings_calculator",
                "content" to null
            ),
            false
        )

        private fun map(
            @Suppress("UNUSED_PARAMETER")
            event: SelectNavigation,
        ) = AnalyticsEvent(
            name = "select_navigation",
            params = mapOf(
                "sub_feature" to null,
                "index" to null,
                "total_indices" to null,
                "feature" to "energy_energy_savings_calculator",
                "url" to null,
                "redirect" to null
            ),
            false
        )
    }

    data class StartFlow(
        val content: String? = null,
        val subFeature: String? = null
    ) : EnergyCalculatorEvent()

    data class SelectUsage(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val optionName: String? = null
    ) : EnergyCalculatorEvent()

    data class SelectContent(
        val content: String? = null
    ) : EnergyCalculatorEvent()

    data class SelectNavigation(
        val url: String? = null,
        val redirect: String? = null
    ) : EnergyCalculatorEvent()
}
