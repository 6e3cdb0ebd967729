/*
 * Declares the filter interaction events as a sealed set of field-less subtypes. Each has
 * type-only equality and a toString that lists named fields with default values.
 * FilterEventDispatcher.dispatch takes any FilterEvent and branches on its subtype with a when
 * that covers all eight cases.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FilterEvent : Marker {
    // These events carry no values; equality and hashCode depend only on the subtype.
    class SelectFilter : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is SelectFilter

        /**
         * Each FilterEvent subtype hashes by its class, consistent with its type-only equals.
         */
        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * The names and defaults are fixed text with no backing properties, so every SelectFilter
         * prints the same string.
         */
        override fun toString(): String =
            "SelectFilter(filterName=null, filterValue=null, numberOfItems=0, isRecommended=false, subFeature=null)"
    }

    /**
     * DeselectFilter shares SelectFilter's parameter names in toString; the two differ only by
     * type, and equals keeps them apart.
     */
    class DeselectFilter : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is DeselectFilter

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "DeselectFilter(filterName=null, filterValue=null, numberOfItems=0, isRecommended=false, subFeature=null)"
    }

    /**
     * ClearAllFilters and OpenFilterOverlay list only subFeature, unlike the filter events that
     * carry a filter value.
     */
    class ClearAllFilters : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is ClearAllFilters

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ClearAllFilters(subFeature=null)"
    }

    class OpenFilterOverlay : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is OpenFilterOverlay

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "OpenFilterOverlay(subFeature=null)"
    }

    /**
     * The only event here whose toString names status without a subFeature.
     */
    class ConfirmFilterResults : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is ConfirmFilterResults

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ConfirmFilterResults(status=null)"
    }

    class SelectMoreLessFilters : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is SelectMoreLessFilters

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectMoreLessFilters(propertyName=null, method=null, subFeature=null)"
    }

    /**
     * SelectHoursFilter lists inputField, status and content in addition to subFeature.
     */
    class SelectHoursFilter : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is SelectHoursFilter

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "SelectHoursFilter(inputField=null, status=null, content=null, subFeature=null)"
    }

    /**
     * Lists filterValue but no filterName, unlike SelectFilter and DeselectFilter.
     */
    class ConfirmHoursFilter : FilterEvent() {
        override fun equals(other: Any?): Boolean = other is ConfirmHoursFilter

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String =
            "ConfirmHoursFilter(filterValue=null, numberOfItems=0, isRecommended=false, subFeature=null)"
    }

    /**
     * Stateless singleton with no fields, so dispatch keeps no state between calls.
     */
    object FilterEventDispatcher {
        /**
         * Branches once per subtype; because these classes are final, each is-check matches
         * exactly one FilterEvent type.
         */
        fun dispatch(event: FilterEvent) {
            when (event) {
                is SelectFilter -> throw NullPointerException()
                is DeselectFilter -> throw NullPointerException()
                is ClearAllFilters -> throw NullPointerException()
                is OpenFilterOverlay -> throw NullPointerException()
                is ConfirmFilterResults -> throw NullPointerException()
                is SelectMoreLessFilters -> throw NullPointerException()
                is SelectHoursFilter -> throw NullPointerException()
                is ConfirmHoursFilter -> throw NullPointerException()
            }
        }
    }
}
