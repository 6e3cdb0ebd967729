/*
 * Models user-flow analytics events as data classes and turns each into an AnalyticsEvent through
 * EventMapper.toAction. A caller builds a FlowEvent subtype with whatever optional fields it has
 * and passes it to toAction, which picks the event name and builds the parameter map. Every result
 * has the feature key set to energy_my_charger and false as its third argument.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the when in toAction knows every subtype, so a new subtype without
 * a matching branch fails to compile.
 */
sealed class FlowEvent : Marker {
    data class StartFlow(val subFeature: String? = null) : FlowEvent()
    /**
     * Unset fields stay null but are still written as map keys; for example Confirm(status = "ok")
     * gives the name confirm with sub_feature null, feature energy_my_charger and status ok.
     */
    data class Confirm(val status: String? = null, val subFeature: String? = null) : FlowEvent()
    data class Cancel(val subFeature: String? = null) : FlowEvent()
    data class Close(val subFeature: String? = null) : FlowEvent()
    data class SelectContent(val content: String? = null, val subFeature: String? = null) : FlowEvent()
    data class SelectNavigation(val url: String? = null, val redirect: String? = null, val subFeature: String? = null) : FlowEvent()
    /**
     * This is the only subtype whose field is required and non-null, and it has no subFeature; its
     * index goes into the map as an Int.
     */
    data class SelectPageNumber(val index: Int) : FlowEvent()

    object EventMapper {
        /**
         * The SelectPageNumber branch emits use_pagination, a name unlike the class name, and
         * always sets sub_feature to null.
         */
        fun toAction(event: FlowEvent): AnalyticsEvent {
            return when (event) {
                is StartFlow -> AnalyticsEvent(
                    "start_flow",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger"
                    ),
                    false
                )

                is Confirm -> AnalyticsEvent(
                    "confirm",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger",
                        "status" to event.status
                    ),
                    false
                )

                is Cancel -> AnalyticsEvent(
                    "cancel",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger"
                    ),
                    false
                )

                is Close -> AnalyticsEvent(
                    "close",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger"
                    ),
                    false
                )

                is SelectContent -> AnalyticsEvent(
                    "select_content",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger",
                        "content" to event.content
                    ),
                    false
                )

                is SelectNavigation -> AnalyticsEvent(
                    "select_navigation",
                    mapOf(
                        "sub_feature" to event.subFeature,
                        "feature" to "energy_my_charger",
                        "url" to event.url,
                        "redirect" to event.redirect
                    ),
                    false
                )

                is SelectPageNumber -> AnalyticsEvent(
                    "use_pagination",
                    mapOf(
                        "sub_feature" to null,
                        "feature" to "energy_my_charger",
                        "index" to event.index
                    ),
                    false
                )
            }
        }
    }
}
