package app.analytics.events

import shop.marker.Marker
import app.analytics.events.TicketEvent.ConfirmStatus

/**
 * Sealed, so each mapper's `when` over this type must list every subclass. A new event fails to
 * compile until a branch is added for it.
 */
sealed class AccessoryEvent : Marker {

    /** Accessory Bottom Sheet becomes visible (Bottom Drawer) */
    data class Show(
        val primaryItemId: Int,
        val attachedItemIds: String?,
    ) : AccessoryEvent()

    /** Accessory Bottom Sheet changes state from partially visible to full screen */
    data class View(
        val itemIds: String?,
        val subFeature: DetailViewSubFeature,
    ) : AccessoryEvent()

    /** User clicks on Service Box */
    data class Focus(
        val inputField: String,
    ) : AccessoryEvent()

    /** User clicks on Service Box and changes service */
    data class SelectChangeService(
        val content: LoremIpsum,
    ) : AccessoryEvent()

    /** User selects an item from the Accessory Bottom Sheet */
    data class Select(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: SubFeatureItem,
    ) : AccessoryEvent()

    /** User clicks confirm button in the Accessory Bottom Drawer */
    data class ClickConfirmButton(
        val status: ConfirmStatus,
    ) : AccessoryEvent()

    /**
     * User deselects an item from the [Accessory Bottom Drawer].
     * This means that the user ends with none of the items selected.
     * */
    data class Deselect(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: SubFeatureItem,
    ) : AccessoryEvent()

    /** User reads explanation in the [Accessory Bottom Drawer] */
    data class ReadExplanation(
        val subjectId: LoremIpsum,
        val subFeature: SubFeatureExplanation,
    ) : AccessoryEvent()

    /** Maps an accessory event to its analytics event. */
    object AccessoryEventMapper {

        /**
         * This annotation only silences a compiler warning. It has no effect on the mapping at
         * runtime.
         */
        @Suppress("UNUSED_PARAMETER")
        fun toAnalyticsEvent(event: AccessoryEvent): AnalyticsEvent =
            when (event) {
                is AccessoryEvent.Show -> AnalyticsEvent(
                    name = "show_accessory_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "service_selector",

                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to event.attachedItemIds,
                    ),
                    isPrivacyFriendly = false,
                )

                is AccessoryEvent.View -> TODO()

                is AccessoryEvent.Focus -> TODO()

                is AccessoryEvent.SelectChangeService -> TODO()

                is AccessoryEvent.Select -> TODO()

                is AccessoryEvent.ClickConfirmButton -> TODO()

                is AccessoryEvent.Deselect -> TODO()

                is AccessoryEvent.ReadExplanation -> TODO()
            }
    }

    /**
     * The detail view a View event comes from; the value string is its sub_feature. No sender in
     * the tree names one yet, so it has no constants.
     */
    enum class DetailViewSubFeature(val value: String)

    /**
     * The explanation a ReadExplanation event reads; the value string is its sub_feature. No sender
     * in the tree names one yet.
     */
    enum class SubFeatureExplanation(val value: String)

    /** The order detail's accessories of a product shown (app.order.events.OrderDetailViewModel), a marker of its own. */
    data class ProductAccessoriesShown(val productId: Int, val attachedItemIds: String?) : Marker
}
