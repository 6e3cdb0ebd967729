package app.analytics.events

/**
 * Cart events carry private fields read only by the mapper in this file.
 */
@Suppress("ArrayInDataClass", "LongParameterList")
sealed class CartEvent : Event {

    data class View(
        private val index: Int = 0,
        private val totalIndices: Int = 0,
        private val correlationId: String? = null,
    ) : CartEvent()

    data class Show (
        private val title: String? = null,
        private val index: Int = 0,
        private val totalIndices: Int = 0,
        private val subFeature: String? = null,
        private val correlationId: String? = null,
    ) : CartEvent()

    data class ShowItem(
        private val itemId: Int = 0,
        private val correlationId: String? = null,
    ) : CartEvent()

    data class SelectItem(
        private val index: Int = 0,
        private val totalIndices: Int = 0,
        private val method: String? = null,
        private val itemId: Int = 0,
        private val correlationId: String? = null,
    ) : CartEvent()

    data class SelectEnergyLabelInformation(
        private val content: String? = null
    ) : CartEvent()

    data class AddToCart(
        private val itemId: Int = 0,
        private val orderType: String? = null,
        private val index: Int = 0,
        private val totalIndices: Int = 0,
        private val correlationId: String? = null,
    ) : CartEvent()

    /**
     * Only ShowItem and View produce analytics events; all other cart events throw
     * NullPointerException when mapped, so callers must not pass them here.
     */
    object CartEventMapper {
        @Suppress("LongMethod")
        fun toTrackingEvent(event: CartEvent): AnalyticsEvent =
            when (event) {
                is ShowItem -> AnalyticsEvent(
                    name = "show_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_product_card",
                        "item_id" to event.itemId,
                        "correlation_id" to event.correlationId,
                    )
                )
                is View -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_product_card",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId,
                    )
                )
                is Show -> throw NullPointerException()
                is SelectItem -> throw NullPointerException()
                is SelectEnergyLabelInformation -> throw NullPointerException()
                is AddToCart -> throw NullPointerException()
            }
    }

}
