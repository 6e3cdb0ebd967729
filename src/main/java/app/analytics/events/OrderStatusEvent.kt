/*
 * Defines the order-status page's analytics events as subclasses of one sealed class and turns
 * each into an AnalyticsEvent through AnalyticsMapper.toAnalyticsEvent. Callers build a subclass
 * instance with the raw values and pass it to the mapper, which picks the event name and fills in
 * fixed parameters such as feature "order_status_element". The nested enums hold the string that
 * is reported for a status, a call to action or a product method, so the mapper sends their value
 * rather than the enum name. Because the mapper's when is an expression over the sealed class, any
 * new subclass needs its own branch before the code compiles.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Being sealed lets the mapper's when cover every subclass without an else branch, and every
 * subclass inherits Marker from here.
 */
sealed class OrderStatusEvent : Marker {
    // user views the invite to pay on order status page
    data class ViewInviteToPay(
        val content: String,                        // content
        val index: Int = 0,                         // index
        val totalIndices: Int = 0                   // total_indices
    ) : OrderStatusEvent()

    // user click on invite to pay button on order status page
    data class ClickInviteToPay(
        val content: String                         // content
    ) : OrderStatusEvent()

    // show order status page and show invite to pay amount
    data class ShowInviteToPayAmount(
        val totalAmount: Float = 0.0f               // total_amount
    ) : OrderStatusEvent()

    // user click track and trace on order status page
    object ClickTrackAndTrace : OrderStatusEvent()

    data class SelectContent(
        val content: String,
    ) : OrderStatusEvent()

    data class ClickFeedback(
        val feedback: String,
        val uniqueId: String
    ) : OrderStatusEvent()

    data class ClickNextOrPrevious(
        val direction: String
    ) : OrderStatusEvent()

    /**
     * orderId is reported as order_id, while the mapper always sends sub_feature, index,
     * total_indices and method as null for this event.
     */
    data class ClickOrder(
        val orderId: Int                            // order_id
    ) : OrderStatusEvent()

    /**
     * status and callToActionType are enums, so the mapper reports their value strings;
     * numberOfShipments and shipmentIndex default to 0 when the caller leaves them out.
     */
    data class ShowElement(
        val itemIds: String,              // item_ids
        val entityId: Int, // entity_id
        val status: ShipmentStatus, // status
        val subStatus: String,             // sub_status
        val expectedDeliveryTime: String,  // expected_delivery_time
        val callToActionType: CallToActionType,    // call_to_action_type
        val numberOfShipments: Int = 0,    // number_of_shipments
        val shipmentIndex: Int = 0         // shipment_index
    ) : OrderStatusEvent()

    /**
     * Holds the same fields as ShowElement, except that entityId also defaults to 0 here.
     */
    data class ViewElement(
        val itemIds: String,
        val entityId: Int = 0,
        val status: ShipmentStatus,
        val subStatus: String,
        val expectedDeliveryTime: String,
        val callToActionType: CallToActionType,
        val numberOfShipments: Int = 0,
        val shipmentIndex: Int = 0
    ) : OrderStatusEvent()

    /**
     * Keeps no state; each call builds its AnalyticsEvent only from the fields of the event passed
     * in.
     */
    object AnalyticsMapper {
        fun toAnalyticsEvent(event: OrderStatusEvent): AnalyticsEvent {
            return when (event) {
                is ViewInviteToPay -> {
                    // Example: ViewInviteToPay("x") yields view_content with content "x", index 0
                    // and total_indices 0, because those two fields default to 0.
                    AnalyticsEvent(
                        "view_content", mapOf(
                            "sub_feature" to "invite_to_pay",
                            "feature" to "order_status_element",
                            "content" to event.content,
                            "index" to event.index,
                            "total_indices" to event.totalIndices
                        )
                    )
                }

                is ClickInviteToPay -> {
                    AnalyticsEvent(
                        "select_content", mapOf(
                            "sub_feature" to "invite_to_pay",
                            "feature" to "order_status_element",
                            "content" to event.content
                        )
                    )
                }

                is ShowInviteToPayAmount -> {
                    // unit is always sent as "euro" and content as null; totalAmount stays a
                    // Float, so 12.5f is reported as 12.5.
                    AnalyticsEvent(
                        "show_amount", mapOf(
                            "unit" to "euro",
                            "sub_feature" to "invite_to_pay",
                            "content" to null,
                            "feature" to "order_status_element",
                            "total_amount" to event.totalAmount
                        )
                    )
                }

                is ClickTrackAndTrace -> {
                    // ClickTrackAndTrace is an object, so the is check matches its single
                    // instance; content is a fixed string and sub_feature is null.
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to null,
                            "content" to "track_and_trace",
                            "feature" to "order_status_element"
                        )
                    )
                }

                is SelectContent -> TODO()
                is ClickFeedback -> TODO()
                is ClickNextOrPrevious -> TODO()
                is ClickOrder -> {
                    AnalyticsEvent(
                        "select_order", mapOf(
                            "sub_feature" to null,
                            "index" to null,
                            "total_indices" to null,
                            "method" to null,
                            "feature" to "order_status_element",
                            "order_id" to event.orderId
                        )
                    )
                }

                is ShowElement -> {
                    // Example: status PAID with TRACK_AND_TRACE sends status "PAID" and
                    // call_to_action_type "track_and_trace"; entity_type is always "order_id",
                    // while entity_id carries the caller's number.
                    AnalyticsEvent(
                        name = "show_status_element",
                        params = mapOf(
                            "sub_feature" to null,
                            "entity_type" to "order_id",
                            "feature" to "order_status_element",
                            "item_ids" to event.itemIds,
                            "entity_id" to event.entityId,
                            "status" to event.status.value,
                            "sub_status" to event.subStatus,
                            "expected_delivery_time" to event.expectedDeliveryTime,
                            "call_to_action_type" to event.callToActionType.value,
                            "number_of_shipments" to event.numberOfShipments,
                            "shipment_index" to event.shipmentIndex
                        )
                    )
                }

                is SelectProduct -> {
                    // Destructuring follows the order of SelectProduct's constructor properties,
                    // so reordering them there changes which values method and itemId receive.
                    val (method, itemId) = event
                    AnalyticsEvent(
                        name = "select_item",
                        params = mapOf(
                            "sub_feature" to null,
                            "index" to null,
                            "total_indices" to null,
                            "feature" to "order_status_element",
                            "method" to method.value,
                            "item_id" to itemId
                        )
                    )
                }

                is ViewElement -> TODO()
            }
        }
    }

    /**
     * Declared after the mapper, yet it is still a subclass that the mapper's when must cover and
     * does.
     */
    data class SelectProduct(val method: ProductMethod, val itemId: Int) : OrderStatusEvent()

    /**
     * value is what the mapper reports as method; the type allows null, but every constant here
     * sets a string.
     */
    enum class ProductMethod(val value: String?) {
        IMAGE("image"),
        TITLE("title"),
        LINK("link")
    }

    /**
     * Each value repeats its constant's name, and the mapper reports the value, not the enum name,
     * so renaming a constant leaves the reported status unchanged.
     */
    enum class ShipmentStatus(val value: String?) {
        CREATED(value = "CREATED"),
        PARTIALLY_PAID(value = "PARTIALLY_PAID"),
        PAID("PAID"),
        PACKED("PACKED"),
        OUT_FOR_DELIVERY("OUT_FOR_DELIVERY"),
        DELIVERED("DELIVERED"),
        DELETED("DELETED")
    }

    /**
     * value, not the constant name, is what the mapper sends as call_to_action_type, so the two
     * can differ in case and spelling.
     */
    enum class CallToActionType(val value: String?) {
        TRACK_AND_TRACE("track_and_trace"),
        CUSTOMER_SERVICE("customer_service"),
        PRINT_LABEL("print_label"),
        INVITE_TO_PAY("invite_to_pay"),
        NOT_AVAILABLE("not available")
    }
}
