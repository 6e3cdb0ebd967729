/*
 * Defines the energy insights analytics events as a sealed hierarchy and turns each one into an
 * AnalyticsEvent whose "feature" parameter is always "energy_my_insights". Callers build a subtype
 * and pass it to the mapper's toTrackingEvent. Because the class is sealed, the when has to cover
 * every subtype, so adding a subtype requires a new branch there. The enums hold the strings that
 * are sent as "sub_feature".
 */
package app.analytics.events

import shop.marker.Marker

public sealed class LanvoLiaEvent : Marker {

    public object LanvoLiaEventMapper {
        /**
         * The when has no else branch, so the compiler checks that every subtype is handled. Some
         * keys are mapped to null on purpose, so those keys stay in the map with null values
         * instead of being left out.
         */
        public fun toTrackingEvent(event: LanvoLiaEvent): AnalyticsEvent = when (event) {

            is SelectArrows -> throw NullPointerException()

            is SelectCalendar -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to "select_time_period",
                    "feature" to "energy_my_insights",
                    "content" to event.content,
                ),
                false,
            )

            is SelectGraphInsights -> throw NullPointerException()

            is SelectNavigation -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "energy_my_insights",
                    "url" to event.url,
                    "redirect" to event.redirect,
                ),
                false,
            )

            is SelectPill -> AnalyticsEvent(
                name = "select_option",
                params = mapOf(
                    "index" to null,
                    "total_indices" to null,
                    "attribute" to null,
                    "selection_type" to "selected",
                    "feature" to "energy_my_insights",
                    "option_name" to event.optionName,
                    "sub_feature" to event.subFeature.value,
                ),
                false,
            )

            is SelectToggle -> throw NullPointerException()

            is ShowGraph -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "feature" to "energy_my_insights",
                    "sub_feature" to event.subFeature.value,
                ),
                false,
            )
        }
    }

    public object SelectArrows : LanvoLiaEvent()

    /**
     * The content is sent unchanged under "content", with sub_feature fixed to
     * "select_time_period".
     */
    public data class SelectCalendar(
        val content: String,
    ) : LanvoLiaEvent()

    public object SelectGraphInsights : LanvoLiaEvent()

    /**
     * A caller that leaves out redirect gets the default string, which is sent as "redirect" next
     * to the url.
     */
    public data class SelectNavigation(
        val url: String,
        val redirect: String = "gratis_wassen",
    ) : LanvoLiaEvent()

    /**
     * The subFeature's value is sent as "sub_feature", so SELECT_GRANULARITY gives
     * "select_granularity". selection_type is always "selected".
     */
    public data class SelectPill(
        val optionName: String,
        val subFeature: PillSubFeature,
    ) : LanvoLiaEvent()

    public object SelectToggle : LanvoLiaEvent()

    /**
     * Maps to "show_content", so GAS produces sub_feature "gas".
     */
    public data class ShowGraph(
        val subFeature: GraphSubFeature,
    ) : LanvoLiaEvent()

    /**
     * Only value reaches analytics, so renaming a constant keeps the output the same, but editing
     * a value changes it.
     */
    public enum class PillSubFeature(public val value: String) {
        SELECT_ENERGY_TYPE(value = "select_energy_type"),
        SELECT_GRANULARITY(value = "select_granularity"),
    }

    public enum class GraphSubFeature(public val value: String) {
        ELECTRICITY("electricity"),
        GAS("gas"),
        ELECTRICITY_PRICE("electricity_price"),
        USAGE_COSTS("usage_costs"),
        FREE_WASHING("free_washing"),
        FREE_WASHING_AND_DRYING("free_washing_and_drying"),
    }
}
