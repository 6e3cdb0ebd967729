/*
 * Defines field-less energy-assortment events and a mapper that converts them into AnalyticsEvent
 * values with feature energy_assortment. No subtype holds data, so every parameter the mapper
 * emits is a constant: null for content, sub_feature and the item-list fields, and zero for index
 * and total_indices. Callers construct a subtype and pass it to
 * EnergyAssortmentEventMapper.toAnalytics.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Each subtype here has no fields; all instances of a subtype compare equal and share one
 * hash code.
 */
sealed class EnergyAssortmentEvent : Marker {
    // These events carry no values; hashCode depends only on the subtype.
    class ReadExplanation : EnergyAssortmentEvent() {
        override fun equals(other: Any?): Boolean = other is ReadExplanation

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ReadExplanation(subjectType=null, subjectId=null)"
    }

    class SelectAll : EnergyAssortmentEvent() {
        override fun equals(other: Any?): Boolean = other is SelectAll

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectAll(content=null)"
    }

    /**
     * select_content and select_all produce identical parameter maps, so only the event name tells
     * them apart.
     */
    class SelectContent : EnergyAssortmentEvent() {
        override fun equals(other: Any?): Boolean = other is SelectContent

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectContent(content=null)"
    }

    /**
     * Maps to select_item_list, the only branch here that emits index, total_indices and the
     * item-list keys.
     */
    class SelectProductCategory : EnergyAssortmentEvent() {
        override fun equals(other: Any?): Boolean = other is SelectProductCategory

        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Reflects the zero index and total_indices that the mapper reports for this event.
         */
        override fun toString(): String = "SelectProductCategory(index=0, totalIndices=0, itemListName=null)"
    }

    class StartFlow : EnergyAssortmentEvent() {
        override fun equals(other: Any?): Boolean = other is StartFlow

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "StartFlow(content=null, index=0, totalIndices=0, subFeature=null)"
    }

    /**
     * Stateless singleton; each conversion depends only on the event's subtype.
     */
    object EnergyAssortmentEventMapper {
        /**
         * The when is used as an expression over a sealed class, so a new subtype will not compile
         * until a branch is added here.
         */
        fun toAnalytics(event: EnergyAssortmentEvent): AnalyticsEvent = when (event) {
            is ReadExplanation -> throw NullPointerException()

            is SelectAll -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_assortment",
                    "content" to null
                ),
                false
            )

            is SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_assortment",
                    "content" to null
                ),
                false
            )

            is SelectProductCategory -> AnalyticsEvent(
                name = "select_item_list",
                params = mapOf(
                    "sub_feature" to null,
                    "number_of_items" to null,
                    "item_list_id" to null,
                    "feature" to "energy_assortment",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_list_name" to null
                ),
                false
            )

            is StartFlow -> throw NullPointerException()
        }
    }
}
