/*
 * Covers events of the energy discount options flow. OrderEventMapper maps going to the shopping
 * cart to an order event carrying primaryItemId. It maps selecting the energy widget to a
 * select_content event carrying the widget's content. Both share feature energy_discount_options
 * and differ only in sub_feature: employee_atc_page versus energy_widget.
 */
package app.analytics.events

import shop.marker.Marker

sealed class OrderEvent : Marker {
    data class SelectOption(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val selectionType: String? = null,
        val optionName: String? = null,
        val attribute: String? = null,
    ) : OrderEvent()

    data class SelectEnergyWidget(
        val content: String? = null,
    ) : OrderEvent()

    /**
     * primaryItemId defaults to 0, so an unset id reaches the map as primary_item_id 0 rather than
     * null.
     */
    data class GoToShoppingCart(
        val primaryItemId: Int = 0,
    ) : OrderEvent()

    data class ViewContent(
        val content: String? = null,
        val subFeature: String? = null,
    ) : OrderEvent()

    object OrderEventMapper {
        /**
         * As a when expression on the sealed class, it must keep one branch per subclass.
         */
        fun toTrackingEvent(event: OrderEvent): AnalyticsEvent =
            when (event) {
                is GoToShoppingCart ->
                    AnalyticsEvent(
                        "order",
                        mapOf(
                            "sub_feature" to "employee_atc_page",
                            "feature" to "energy_discount_options",
                            "primary_item_id" to event.primaryItemId,
                        ),
                        false,
                    )

                is SelectEnergyWidget ->
                    AnalyticsEvent(
                        "select_content",
                        mapOf(
                            "sub_feature" to "energy_widget",
                            "feature" to "energy_discount_options",
                            "content" to event.content,
                        ),
                        false,
                    )

                is SelectOption -> throw NullPointerException()
                is ViewContent -> throw NullPointerException()
            }
    }
}
