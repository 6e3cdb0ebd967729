/*
 * Defines the bundle-panel analytics events as a sealed hierarchy and turns them into
 * AnalyticsEvent values through BundleEventMapper. A caller builds one of the data-class variants
 * and passes it to toTrackingEvent. That method picks an event name and sets the feature value
 * content_blocks_bundle. It then fills the parameter pairs from the variant's fields and adds a
 * privacy flag. Each branch that builds an event sends sub_feature as null.
 */
package app.analytics.events

import app.functional.l0_2
import shop.marker.Marker

/**
 * Because the class is sealed, the when in toTrackingEvent must cover every subclass, so adding a
 * variant stops compilation until a branch is written for it.
 */
sealed class BundleEvent : Marker {
    /**
     * Both fields are copied unchanged into content and correlation_id, and correlation_id may be
     * null here because the field is nullable.
     */
    data class OpenPanel(
        val content: String,
        val correlationId: String?,
    ) : BundleEvent()

    /**
     * Unlike OpenPanel, this variant requires a non-null correlationId, so the close event always
     * carries one.
     */
    data class ClosePanel(
        val correlationId: String,
    ) : BundleEvent()

    /**
     * All four fields are copied unchanged, so AddItemToBundle(2, 5, 42, "c1") maps to add_item
     * with index 2, total_indices 5, item_id 42 and correlation_id c1, and with list and
     * sub_feature set to null.
     */
    data class AddItemToBundle(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val correlationId: String,
    ) : BundleEvent()

    /**
     * This variant has the same shape and parameter keys as AddItemToBundle, so the two tracked
     * events differ only in the name remove_item.
     */
    data class RemoveItemFromBundle(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val correlationId: String,
    ) : BundleEvent()

    /**
     * The attached ids arrive as one String that is passed as is under attached_item_ids. This is
     * the only branch in this mapper that sets isPrivacyFriendly to true.
     */
    data class AddToShoppingCart(
        val primaryItemId: Int,
        val attachedItemIds: String,
        val correlationId: String?,
    ) : BundleEvent()

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?,
    ) : BundleEvent()

    /**
     * This variant maps to view_content with content set to null, so only its position values and
     * correlationId come from the instance.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : BundleEvent()

    /**
     * The mapper is a stateless object, so toTrackingEvent can be called from anywhere without
     * setup.
     */
    object BundleEventMapper {
      fun toTrackingEvent(event: BundleEvent): AnalyticsEvent {
          // The when is used as an expression over the sealed type, so it needs no else branch.
          return when (event) {
              is BundleEvent.OpenPanel -> AnalyticsEvent(
                  name = "open_menu",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "content_blocks_bundle",
                          "content" to event.content,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
              is BundleEvent.ClosePanel -> AnalyticsEvent(
                  name = "close",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "content_blocks_bundle",
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
              is BundleEvent.AddItemToBundle -> AnalyticsEvent(
                  name = "add_item",
                  params =
                      l0_2.j(
                          "list" to null,
                          "sub_feature" to null,
                          "feature" to "content_blocks_bundle",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "item_id" to event.itemId,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
              is BundleEvent.RemoveItemFromBundle -> AnalyticsEvent(
                  name = "remove_item",
                  params =
                      l0_2.j(
                          "list" to null,
                          "sub_feature" to null,
                          "feature" to "content_blocks_bundle",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "item_id" to event.itemId,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
              is BundleEvent.AddToShoppingCart -> AnalyticsEvent(
                  name = "add_bundle_to_cart",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "content_blocks_bundle",
                          "primary_item_id" to event.primaryItemId,
                          "attached_item_ids" to event.attachedItemIds,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = true
              )
              is BundleEvent.Show -> throw NullPointerException()
              is BundleEvent.View -> AnalyticsEvent(
                  name = "view_content",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "content" to null,
                          "feature" to "content_blocks_bundle",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
          }
      }
    }
}
