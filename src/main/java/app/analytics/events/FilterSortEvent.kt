/*
 * Describes filter-and-sort user actions as a sealed set of events that implement Marker, and
 * turns them into analytics records. Each event carries what the action produced. Enums restrict
 * where the action can come from, and their `value` strings become parameter values.
 * FilterSortAnalyticsMapper turns any event into an AnalyticsEvent with a name and a parameter
 * map, and keeps no state between calls. Different events can share a name: three produce
 * "select_filter" and two produce "interact_with_property". They are then told apart only by their
 * parameters.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the mapper's `when` needs no else branch. Adding a subclass
 * therefore fails to compile until the mapper gets a branch for it.
 */
sealed class FilterSortEvent: Marker {
    /**
     * Has the same fields as SelectFilter, but subFeature has its own enum type. Both enums now
     * list the same eight values, so a change to one does not carry over to the other.
     * isRecommended defaults to false.
     */
    data class DeselectFilter(
        val filterName: String,
        val filterValue: String,
        val numberOfItems: Int,
        val isRecommended: Boolean = false,
        val subFeature: DeselectFilterSubFeature,
    ) : FilterSortEvent()

    data class SelectFilter(
        val filterName: String,
        val filterValue: String,
        val numberOfItems: Int,
        val isRecommended: Boolean = false,
        val subFeature: SelectFilterSubFeature,
    ) : FilterSortEvent()

    // Carries no data, and it hashes by its class.
    class SelectPriceFilter : FilterSortEvent() {
        /**
         * Any two instances are equal, since the class holds no fields that could differ.
         */
        override fun equals(other: Any?): Boolean = this === other || other is SelectPriceFilter

        /**
         * Uses the class's hash, so every instance hashes alike, which agrees with equals.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Lists fields the class does not declare, set to the null, 0 and false values that the
         * mapper sends for it.
         */
        override fun toString(): String =
            "SelectPriceFilter(filterName=null, filterValue=null, numberOfItems=0, isRecommended=false, subFeature=null)"
    }

    /**
     * Has no filterName field. The mapper fills "filter_name" with the fixed
     * "price_range_input_field" and sends the event under "select_filter".
     */
    data class ConfirmPriceFilter(
        val filterValue: String,
        val numberOfItems: Int,
        val isRecommended: Boolean = false,
        val subFeature: ConfirmPriceFilterSubFeature,
    ) : FilterSortEvent()

    /**
     * The mapper sends method.value as "method" and always sends "property_value" as null.
     */
    data class SelectMoreLessFilters(
        val propertyName: String,
        val method: SelectMoreLessMethod,
        val subFeature: SelectMoreLessFiltersSubFeature,
    ) : FilterSortEvent()

    /**
     * Has no method field. The mapper sends the fixed "explanation" as "method", which sets it
     * apart from SelectMoreLessFilters under the shared name "interact_with_property".
     */
    data class ReadPropertyInformation(
        val propertyName: String,
        val subFeature: ReadPropertyInformationSubFeature,
    ) : FilterSortEvent()

    /**
     * Unlike the other sub-feature enums, this one names a position (top, bottom, left) rather
     * than a screen.
     */
    data class OpenFilterOverlay(
        val subFeature: OpenFilterOverlaySubFeature,
    ) : FilterSortEvent()

    data class ChangeSorting(
        val sortValue: String,
        val subFeature: ChangeSortingSubFeature,
    ) : FilterSortEvent()

    data class CloseOverlay(
        val subFeature: CloseOverlaySubFeature,
    ) : FilterSortEvent()

    data class ClearAllFilters(
        val subFeature: ClearAllFiltersSubFeature,
    ) : FilterSortEvent()

    data class ShowFilterResult(
        val status: ShowFilterResultStatus,
        val subFeature: ShowFilterResultSubFeature,
    ) : FilterSortEvent()

    /**
     * The `value` string, not the enum name, goes into the "method" parameter. For example, EXPAND
     * is sent as "expand".
     */
    enum class SelectMoreLessMethod(val value: String) {
        SELECT_MORE("select_more"),
        SELECT_LESS("select_less"),
        EXPAND("expand"),
        COLLAPSE("collapse"),
    }

    /**
     * Each event has its own sub-feature enum, so the compiler limits each event to the sources
     * listed for it. Equal values across enums send equal strings.
     */
    enum class DeselectFilterSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list"),
        HIGHLIGHTS_OVERLAY("highlights_overlay"),
        UPSELL_FILTER("upsell_filter"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page")
    }

    enum class SelectFilterSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list"),
        HIGHLIGHTS_OVERLAY("highlights_overlay"),
        UPSELL_FILTER("upsell_filter"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page")
    }

    /**
     * Unlike the select and deselect enums, it has no HIGHLIGHTS_OVERLAY or UPSELL_FILTER.
     */
    enum class ConfirmPriceFilterSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page")
    }

    /**
     * Only two sources are allowed here, so this event cannot be built for any ATC or ATO page.
     */
    enum class SelectMoreLessFiltersSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list")
    }

    enum class ReadPropertyInformationSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page")
    }

    enum class OpenFilterOverlaySubFeature(val value: String) {
        TOP("top"),
        BOTTOM("bottom"),
        LEFT("left")
    }

    enum class ChangeSortingSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list")
    }

    /**
     * The only enum that allows UPSELL_FILTER together with HIGHLIGHTS_OVERLAY but not
     * FILTER_LIST.
     */
    enum class CloseOverlaySubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        HIGHLIGHTS_OVERLAY("highlights_overlay"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page"),
        UPSELL_FILTER("upsell_filter")
    }

    /**
     * COMPARISON_TOOL appears only in this enum.
     */
    enum class ClearAllFiltersSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        FILTER_LIST("filter_list"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page"),
        COMPARISON_TOOL("comparison_tool")
    }

    /**
     * Sent as "status" in the "confirm" record, with NO_DELIVERY as a third result beside success
     * and failure.
     */
    enum class ShowFilterResultStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery")
    }

    enum class ShowFilterResultSubFeature(val value: String) {
        FILTER_AND_SORT_OVERLAY("filter_and_sort_overlay"),
        HIGHLIGHTS_OVERLAY("highlights_overlay"),
        EMPLOYEE_ATC_PAGE("employee_atc_page"),
        EMPLOYEE_ATO_PAGE("employee_ato_page"),
        CUSTOMER_ATC_PAGE("customer_atc_page"),
        BUSINESS_ATC_PAGE("business_atc_page")
    }

    /**
     * A singleton with no fields, so calls do not affect one another and may run in any order.
     */
    object FilterSortAnalyticsMapper {
        /**
         * Picks one branch by the event's runtime subclass and builds a fixed name plus a mapOf
         * parameter map. Every branch adds "feature" = "filter_and_sort" and sets
         * isPrivacyFriendly to false. Enum fields are sent as their `value` strings, and the other
         * values are strings, Ints, Booleans or null. For example, SelectFilter("color", "red",
         * 12, subFeature = FILTER_LIST) gives the name "select_filter" with filter_name "color",
         * filter_value "red", number_of_items 12, is_recommended false and sub_feature
         * "filter_list".
         */
        fun toAnalyticsEvent(event: FilterSortEvent): AnalyticsEvent {
            // `when` is used as an expression over the sealed type, so the compiler checks that
            // every subclass has a branch.
            return when (event) {
                is SelectFilter -> AnalyticsEvent(
                    name = "select_filter",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "filter_name" to event.filterName,
                        "filter_value" to event.filterValue,
                        "number_of_items" to event.numberOfItems,
                        "is_recommended" to event.isRecommended,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is DeselectFilter -> AnalyticsEvent(
                    name = "deselect_filter",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "filter_name" to event.filterName,
                        "filter_value" to event.filterValue,
                        "number_of_items" to event.numberOfItems,
                        "is_recommended" to event.isRecommended,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                // Sent as SelectFilter is, with the values this event holds (see its toString).
                is SelectPriceFilter -> AnalyticsEvent(
                    name = "select_filter",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "filter_name" to null,
                        "filter_value" to null,
                        "number_of_items" to 0,
                        "is_recommended" to false,
                        "sub_feature" to null
                    ),
                    isPrivacyFriendly = false
                )
                is ConfirmPriceFilter -> AnalyticsEvent(
                    name = "select_filter",
                    params = mapOf(
                        "filter_name" to "price_range_input_field",
                        "feature" to "filter_and_sort",
                        "filter_value" to event.filterValue,
                        "number_of_items" to event.numberOfItems,
                        "is_recommended" to event.isRecommended,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is SelectMoreLessFilters -> AnalyticsEvent(
                    name = "interact_with_property",
                    params = mapOf(
                        "property_value" to null,
                        "feature" to "filter_and_sort",
                        "property_name" to event.propertyName,
                        "method" to event.method.value,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is ReadPropertyInformation -> AnalyticsEvent(
                    name = "interact_with_property",
                    params = mapOf(
                        "property_value" to null,
                        "method" to "explanation",
                        "feature" to "filter_and_sort",
                        "property_name" to event.propertyName,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is OpenFilterOverlay -> AnalyticsEvent(
                    name = "open_panel",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is ChangeSorting -> AnalyticsEvent(
                    name = "sort",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "sort_value" to event.sortValue,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is CloseOverlay -> AnalyticsEvent(
                    name = "close",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is ClearAllFilters -> AnalyticsEvent(
                    name = "clear",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
                is ShowFilterResult -> AnalyticsEvent(
                    name = "confirm",
                    params = mapOf(
                        "feature" to "filter_and_sort",
                        "status" to event.status.value,
                        "sub_feature" to event.subFeature.value
                    ),
                    isPrivacyFriendly = false
                )
            }
        }
    }
}
