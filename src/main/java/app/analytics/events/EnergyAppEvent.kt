/*
 * Models two energy app entrance actions and maps each one to a named analytics event with a fixed
 * parameter map. SelectSaveEnergy yields select_navigation built only from constant values, while
 * SelectContent yields select_content filled from its own two fields.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyAppEvent : Marker {
    object SelectSaveEnergy : EnergyAppEvent()

    data class SelectContent(
        val content: String,
        val subFeature: String
    ) : EnergyAppEvent()

    // Turns an energy app entrance event into the generic analytics event.
    object EnergyAppEventMapper {
        /**
         * The when is an expression over the sealed type, so adding a subclass fails to compile
         * until it gets a branch here.
         */
        fun toAnalyticsEvent(event: EnergyAppEvent): AnalyticsEvent = when (event) {
            is SelectSaveEnergy -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to "save_energy",
                    "index" to 1,
                    "total_indices" to 1,
                    "url" to null,
                    "redirect" to "Bereken_je_maandbedrag",
                    "feature" to "energy_app_entrance"
                )
            )

            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to event.subFeature,
                    "feature" to "energy_app_entrance",
                    "content" to event.content
                )
            )
        }
    }
}
