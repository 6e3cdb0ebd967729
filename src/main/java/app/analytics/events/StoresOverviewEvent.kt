/*
 * Models interactions on a stores overview screen and turns each one into an AnalyticsEvent with
 * feature "stores_overview" and false as the Boolean argument. The two singletons carry nothing,
 * while the data classes carry search or navigation details. NavigationSubFeature limits the
 * sub_feature of navigation events to three strings. Mapping is a stateless, exhaustive when in
 * the companion.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StoresOverviewEvent : Marker {
    object ShareLocation : StoresOverviewEvent()

    object ShowSettings : StoresOverviewEvent()

    /**
     * All fields have defaults, so SelectTypeahead() sends search_term and typeahead as null and
     * index as 0.
     */
    data class SelectTypeahead(
        val searchTerm: String? = null,
        val typeahead: String? = null,
        val index: Int = 0
    ) : StoresOverviewEvent()

    /**
     * Both fields default to null and are sent under search_term and method.
     */
    data class Search(
        val searchTerm: String? = null,
        val method: String? = null,
    ) : StoresOverviewEvent()

    /**
     * value is the string that SelectNavigation emits as sub_feature.
     */
    enum class NavigationSubFeature(val value: String) {
        STORE_MAP("store_map"),
        STORE_CARDS("store_cards"),
        BOTTOM_NAVIGATION("bottom_navigation")
    }

    data class SelectNavigation(
        val content: String,
        val subFeature: NavigationSubFeature,
    ) : StoresOverviewEvent()

    companion object StoresOverviewEventMapper {
        fun toAnalyticsEvent(event: StoresOverviewEvent): AnalyticsEvent = when (event) {
            is ShareLocation -> {
                // content and sub_feature both hold "share_location".
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "content" to "share_location",
                        "sub_feature" to "share_location",
                        "feature" to "stores_overview",
                    ),
                    false
                )
            }

            is ShowSettings -> {
                // content is an explicit null key here.
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "settings",
                        "content" to null,
                        "feature" to "stores_overview"
                    ),
                    false
                )
            }

            is SelectTypeahead -> {
                // sub_feature is fixed to "store_map" whatever the caller passes in.
                AnalyticsEvent(
                    name = "select_typeahead",
                    params = mapOf(
                        "sub_feature" to "store_map",
                        "feature" to "stores_overview",
                        "search_term" to event.searchTerm,
                        "typeahead" to event.typeahead,
                        "index" to event.index
                    ),
                    false
                )
            }

            is SelectNavigation -> {
                // Example: SelectNavigation("filters", NavigationSubFeature.STORE_CARDS) sends
                // content=filters and sub_feature=store_cards.
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "stores_overview",
                        "content" to event.content,
                        "sub_feature" to event.subFeature.value
                    ),
                    false
                )
            }

            is Search -> {
                // The only branch here with no sub_feature key. content is fixed to "search".
                AnalyticsEvent(
                    name = "search",
                    params = mapOf(
                        "feature" to "stores_overview",
                        "content" to "search",
                        "search_term" to event.searchTerm,
                        "method" to event.method
                    ),
                    false
                )
            }
        }
    }
}
