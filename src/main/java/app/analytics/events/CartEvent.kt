/*
 * Declares the cart analytics events as a sealed hierarchy and turns them into AnalyticsEvent
 * values, each made of an event name and a parameter map. A caller builds one subclass instance
 * and passes it to CartEventMapper.toTrackingEvent. The mapper copies the event's public fields
 * into snake_case parameter keys, next to fixed feature and sub_feature strings. Two events can
 * share a name, and consumers then tell them apart by those fixed strings.
 */
package app.analytics.events

import app.functional.l0_2

/**
 * Cart events carry fields read only by the mapper in this file.
 */
@Suppress("ArrayInDataClass", "LongParameterList")
sealed class CartEvent : Event {

    /**
     * Mapped to view_content with feature content_blocks_product_card and a null content. With the
     * defaults it reports index 0 of total_indices 0 and a null correlation_id.
     */
    data class View(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val correlationId: String? = null,
    ) : CartEvent()

    data class Show (
        private val title: String? = null,
        private val index: Int = 0,
        private val totalIndices: Int = 0,
        private val subFeature: String? = null,
        private val correlationId: String? = null,
    ) : CartEvent()

    /**
     * itemId is sent as item_id. An itemId left at its default is sent as 0, not omitted.
     */
    data class ShowItem(
        val itemId: Int = 0,
        val correlationId: String? = null,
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
     * itemIds is one String sent unchanged as item_ids, so any joining of several ids must be done
     * by the caller.
     */
    data class ShowCartContent(
        val itemIds: String,
    ) : CartEvent()

    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
    ) : CartEvent()

    /**
     * inputField is sent as input_field, and content may be null, in which case the content key is
     * sent with a null value.
     */
    data class SelectFormField(
        val inputField: String,
        val content: String?,
    ) : CartEvent()

    data class SelectMoreLessItems(
        val content: String,
    ) : CartEvent()

    /**
     * All four fields are required at construction, unlike the earlier subclasses, which have
     * defaults for every field.
     */
    data class RemoveFromCart(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: String,
    ) : CartEvent()

    data class AddToWishlist(
        val itemId: Int,
    ) : CartEvent()

    /**
     * Shares the view_content name with View. It is told apart by feature cart_content_overview
     * and sub_feature timespan_communication.
     */
    data class ViewTimespan(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : CartEvent()

    /**
     * The status, content and subFeature fields are nullable while inputField is required.
     */
    data class SelectAppleTradein(
        val inputField: String,
        val status: String?,
        val content: String?,
        val subFeature: String?,
    ) : CartEvent()

    /**
     * ShowItem, View, ShowCartContent, SelectFormField, AddToWishlist and ViewTimespan produce
     * analytics events; all other cart events throw NullPointerException when mapped, so callers
     * must not pass them here. AddToWishlist is the only one built with isPrivacyFriendly = true.
     * SelectFormField always reports sub_feature "quantity_selector" and status "focus",
     * whatever inputField holds.
     */
    object CartEventMapper {
        // ShowItem and View build their parameters with mapOf and leave isPrivacyFriendly at
        // whatever AnalyticsEvent's default is. The cart_content_overview branches build theirs
        // through l0_2.j and set the flag explicitly. The when is exhaustive, so each new subclass
        // needs its own branch.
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
                is CartEvent.ShowCartContent -> AnalyticsEvent(
                    name = "show_items",
                    params =
                        l0_2.j(
                            "sub_feature" to null,
                            "feature" to "cart_content_overview",
                            "item_ids" to event.itemIds
                        ),
                    isPrivacyFriendly = false
                )
                is CartEvent.SelectProduct -> throw NullPointerException()
                is CartEvent.SelectFormField -> AnalyticsEvent(
                    name = "select_input_field",
                    params =
                        l0_2.j(
                            "sub_feature" to "quantity_selector",
                            "status" to "focus",
                            "feature" to "cart_content_overview",
                            "input_field" to event.inputField,
                            "content" to event.content
                        ),
                    isPrivacyFriendly = false
                )
                is CartEvent.SelectMoreLessItems -> throw NullPointerException()
                is CartEvent.RemoveFromCart -> throw NullPointerException()
                is CartEvent.AddToWishlist -> AnalyticsEvent(
                    name = "add_to_wishlist",
                    params =
                        l0_2.j(
                            "sub_feature" to null,
                            "feature" to "cart_content_overview",
                            "item_id" to event.itemId
                        ),
                    isPrivacyFriendly = true
                )
                is CartEvent.ViewTimespan -> AnalyticsEvent(
                    name = "view_content",
                    params =
                        l0_2.j(
                            "sub_feature" to "timespan_communication",
                            "feature" to "cart_content_overview",
                            "content" to event.content,
                            "index" to event.index,
                            "total_indices" to event.totalIndices
                        ),
                    isPrivacyFriendly = false
                )
                is CartEvent.SelectAppleTradein -> throw NullPointerException()
            }
    }

}
