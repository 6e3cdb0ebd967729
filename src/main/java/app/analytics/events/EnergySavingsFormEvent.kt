/*
 * Turns user actions on the energy savings form into AnalyticsEvent records through one mapping
 * function. Each of the five event classes carries only the fields its analytics event needs.
 * EnergySavingsFormEventMapper.toAnalyticsEvent chooses the name, adds feature energy_savings_form
 * where it appears and fills the rest from the event. Keys with a null value are still put into
 * the map, so they are sent as present but empty.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergySavingsFormEvent : Marker {
    data class SelectContent(
        val content: String,
    ) : EnergySavingsFormEvent(),
        Marker

    data class SelectNavigation(
        val url: String,
        val redirect: String,
    ) : EnergySavingsFormEvent(),
        Marker

    data class SelectOption(
        val index: Int,
        val totalIndices: Int,
        val optionName: String,
    ) : EnergySavingsFormEvent(),
        Marker

    data class SelectToggle(
        val type: String,
    ) : EnergySavingsFormEvent(),
        Marker

    data class Confirm(
        val status: String,
        val subFeature: String,
    ) : EnergySavingsFormEvent(),
        Marker

    object EnergySavingsFormEventMapper {
        /**
         * The when is exhaustive over the sealed subclasses, so adding an event class without a
         * branch here stops compilation.
         */
        fun toAnalyticsEvent(event: EnergySavingsFormEvent): AnalyticsEvent =
            when (event) {
                is SelectContent ->
                    event.run {
                        AnalyticsEvent(
                            "select_content",
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "energy_savings_form",
                                "content" to content,
                            ),
                            false,
                        )
                    }
                is SelectNavigation ->
                    event.run {
                        // SelectNavigation carries no index, so index and total_indices are sent
                        // as null keys.
                        AnalyticsEvent(
                            "select_navigation",
                            mapOf(
                                "sub_feature" to null,
                                "index" to null,
                                "total_indices" to null,
                                "feature" to "energy_savings_form",
                                "url" to url,
                                "redirect" to redirect,
                            ),
                            false,
                        )
                    }
                is SelectOption ->
                    event.run {
                        // selection_type is always selected here, and attribute goes out as null.
                        // index, total_indices and option_name come from the event.
                        AnalyticsEvent(
                            "select_option",
                            mapOf(
                                "sub_feature" to null,
                                "attribute" to null,
                                "selection_type" to "selected",
                                "feature" to "energy_savings_form",
                                "index" to index,
                                "total_indices" to totalIndices,
                                "option_name" to optionName,
                            ),
                            false,
                        )
                    }
                is SelectToggle ->
                    event.run {
                        // select_toggle is sent with an empty parameter map, so no feature key is
                        // attached.
                        AnalyticsEvent(
                            "select_toggle",
                            emptyMap(),
                            false,
                        )
                    }
                is Confirm ->
                    event.run {
                        // confirm takes sub_feature from the caller, whereas SelectContent,
                        // SelectNavigation and SelectOption send null.
                        AnalyticsEvent(
                            "confirm",
                            mapOf(
                                "status" to status,
                                "sub_feature" to subFeature,
                                "feature" to "energy_savings_form",
                            ),
                            false,
                        )
                    }
            }
    }
}
