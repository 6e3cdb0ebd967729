/*
 * Defines the ticket-flow events and converts each into an AnalyticsEvent. Callers build a
 * TicketEvent and pass it to TicketEventMapper.toAnalyticsEvent, which picks a fixed event name
 * and parameter map from the subtype. Events without data are singletons. Events with data are
 * data classes whose fields are copied into the map, and the two enums contribute their string
 * value rather than their constant name. Every mapping sets feature to "quincy" and
 * isPrivacyFriendly to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class TicketEvent : Marker {
    object ClearTicket : TicketEvent()
    data class ConfirmCheckIn(val status: ConfirmStatus) : TicketEvent()
    data class CreateTicket(val contactId: String?) : TicketEvent()
    object CloseFlow : TicketEvent()
    object SelectContent : TicketEvent()
    object StartFlow : TicketEvent()
    data class SelectAnswer(val question: String, val answer: String) : TicketEvent()
    /**
     * All three integers are sent unchanged, and nothing checks that index lies below
     * totalIndices, so SelectOrder(0, 3, 42) yields index 0, total_indices 3 and order_id 42.
     */
    data class SelectOrder(val index: Int, val totalIndices: Int, val orderId: Int) : TicketEvent()
    data class ShowPickUpProduct(val itemId: Int) : TicketEvent()
    data class ShowTicket(val subFeature: TicketSubFeature) : TicketEvent()

    // The in-store view model's names for these events.
    typealias TrackedTicket = ShowTicket
    typealias TicketType = TicketSubFeature
    typealias TrackedStartFlow = StartFlow

    /**
     * The value strings, not the enum names, reach the analytics parameters, so renaming a
     * constant leaves the sent data unchanged while editing a value changes it; for example,
     * NO_DELIVERY is sent as status "no_delivery".
     */
    enum class ConfirmStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery")
    }

    /**
     * ShowTicket sends the value string, so ITS_YOUR_TURN becomes sub_feature "its_your_turn".
     */
    enum class TicketSubFeature(val value: String) {
        TICKET("ticket"),
        ITS_YOUR_TURN("its_your_turn")
    }

    object TicketEventMapper {
        /**
         * The when is the function's result, so it must cover every TicketEvent subtype, and
         * adding a subclass fails to compile until a branch is added here. Singletons match by
         * equality and data classes by is. Several map values are null literals or nullable
         * fields, so keys can be present with null values.
         */
        fun toAnalyticsEvent(event: TicketEvent) = when (event) {
            CloseFlow -> AnalyticsEvent(
                name = "close",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "quincy"
                ),
                isPrivacyFriendly = false
            )
            is CreateTicket -> AnalyticsEvent(
                name = "create_ticket",
                params = mapOf(
                    "sub_feature" to null,
                    "type" to "stores",
                    "feature" to "quincy",
                    "contact_id" to event.contactId
                ),
                isPrivacyFriendly = false
            )
            // Unlike the branches that read an enum, sub_feature here is the literal "ticket",
            // which has the same text as TicketSubFeature.TICKET.value but is not tied to it.
            ClearTicket -> AnalyticsEvent(
                name = "clear",
                params = mapOf(
                    "sub_feature" to "ticket",
                    "feature" to "quincy"
                ),
                isPrivacyFriendly = false
            )
            SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to "change",
                    "feature" to "quincy"
                ),
                isPrivacyFriendly = false
            )
            is SelectOrder -> AnalyticsEvent(
                name = "select_order",
                params = mapOf(
                    "sub_feature" to "pickup",
                    "method" to "image",
                    "feature" to "quincy",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "order_id" to event.orderId
                ),
                isPrivacyFriendly = false
            )
            is ShowTicket -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "feature" to "quincy",
                    "sub_feature" to event.subFeature.value
                ),
                isPrivacyFriendly = false
            )
            // Sends content, index and total_indices keys with null values, so those keys are
            // present even though this event carries no data.
            StartFlow -> AnalyticsEvent(
                name = "start_flow",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "quincy"
                ),
                isPrivacyFriendly = false
            )
            is ShowPickUpProduct -> AnalyticsEvent(
                name = "show_item",
                params = mapOf(
                    "sub_feature" to "pickup",
                    "feature" to "quincy",
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is ConfirmCheckIn -> AnalyticsEvent(
                name = "confirm",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "quincy",
                    "status" to event.status.value
                ),
                isPrivacyFriendly = false
            )
            is SelectAnswer -> AnalyticsEvent(
                name = "select_answer",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "quincy",
                    "question" to event.question,
                    "answer" to event.answer
                ),
                isPrivacyFriendly = false
            )
        }
    }
}
