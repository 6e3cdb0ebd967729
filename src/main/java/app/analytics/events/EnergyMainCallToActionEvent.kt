/*
 * Represents the actions on the energy main call-to-action as sealed subtypes and maps them to
 * AnalyticsEvent values through a nested stateless mapper object. A caller builds a subtype with
 * its values and passes it to toAnalyticsEvent. The mapper's when on the subtype decides the event
 * name and which fields are copied into the parameter map. Both mapped events carry the feature
 * key energy_main_call_to_action.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyMainCallToActionEvent : Marker {
    data class Search(
        val searchTerm: String,
        val method: String,
    ) : EnergyMainCallToActionEvent()

    /**
     * url and redirect are copied unchanged into the select_navigation parameters under keys of
     * the same names.
     */
    data class SelectNavigation(
        val url: String,
        val redirect: String,
    ) : EnergyMainCallToActionEvent()

    data class SelectInputField(
        val inputField: String,
        val status: String,
    ) : EnergyMainCallToActionEvent()

    /**
     * All three fields are copied as-is, e.g. ViewContent("banner", 1, 3) yields content "banner",
     * index 1 and total_indices 3, alongside sub_feature null.
     */
    data class ViewContent(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : EnergyMainCallToActionEvent()

    /**
     * subFeature is required and non-null here, unlike the optional, nullable subFeature fields on
     * other event classes in this package.
     */
    data class StartFlow(val subFeature: String) : EnergyMainCallToActionEvent()

    object EnergyMainCallToActionMapper {
        fun toAnalyticsEvent(event: EnergyMainCallToActionEvent): AnalyticsEvent {
            // The `when` is exhaustive over the sealed subtypes. ViewContent becomes
            // "view_content" with its content, index and total count. SelectNavigation becomes
            // "select_navigation" with both of those keys present but null, so downstream
            // consumers see different value types for the same keys.
            return when (event) {
                is Search -> throw NullPointerException()

                is ViewContent -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_main_call_to_action",
                        "content" to event.content,
                        "index" to event.index,
                        "total_indices" to event.totalIndices
                    )
                )

                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to null,
                        "total_indices" to null,
                        "feature" to "energy_main_call_to_action",
                        "url" to event.url,
                        "redirect" to event.redirect
                    )
                )

                is SelectInputField -> throw NullPointerException()

                is StartFlow -> throw NullPointerException()
            }
        }
    }
}
