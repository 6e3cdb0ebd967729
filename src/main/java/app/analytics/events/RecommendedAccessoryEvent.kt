/*
 * Defines the recommended accessory analytics events and converts them into AnalyticsEvent
 * records. Each subclass is a data class built by the caller, and
 * RecommendedAccessoryMapper.toTrackingEvent matches on its type. It destructures the event's
 * properties and files them under string keys held in the companion object. Several event types
 * share one output name and differ only in the sub_feature value or in which keys appear. Renaming
 * a companion constant therefore changes the tracked data for every branch that uses it.
 */
package app.analytics.events

import app.analytics.events.BaseEvent

sealed class RecommendedAccessoryEvent : BaseEvent {

  /**
   * Event when the Product Summary CTA is clicked by a customer
   */
  data class OpenProductSummary(
    val subFeature: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer changes an item quantity
   */
  data class ChangeQuantity(
    val itemId: Int,
    val type: String,
    val quantity: Int,
    val subFeature: String? = null
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer opens the upsell dropdown
   */
  data class OpenUpsellDropdown(
    val index: Int,
    val totalIndices: Int,
    val numberOfItems: Int
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer selects a different item in the upsell dropdown
   */
  data class SelectUpsellAlternative(
    val index: Int,
    val totalIndices: Int,
    val itemId: Int
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer clicks the Reviews CTA
   */
  data class ClickReviewsOfShownProduct(
    val itemId: Int,
    val subFeature: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event for when a customer adds a recommended accessory to the cart
   */
  data class AddAccessoryToCart(
    val primaryItemId: Int,
    val attachedItemId: Int,
    val index: Int,
    val totalIndices: Int,
    val cardHasHighlightedSegment: Boolean = false,
    val subFeature: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer selects a different color alternative of a recommended accessory
   */
  data class SelectColorAlternative(
    val index: Int,
    val totalIndices: Int,
    val itemId: Int
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer selects a different alternative of a recommended accessory
   */
  data class SelectAlternativeItem(
    val index: Int,
    val totalIndices: Int,
    val method: String,
    val itemId: Int
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer clicks the choose alternative CTA
   */
  data class SelectChooseAlternative(
    val index: Int,
    val totalIndices: Int,
    val itemListId: Int,
    val itemListName: String,
    val numberOfItems: Int
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer opens the collection
   */
  data class ShowCollection(
    val subFeature: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event when a customer views the overlay tile
   */
  data class ShownAlternatives(
    val primaryItemId: Int,
    val attachedItemIds: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event for when a customer views the section
   */
  data class ShowAccessoryProducts(
    val primaryItemId: Int,
    val attachedItemIds: String
  ) : RecommendedAccessoryEvent()

  /**
   * Event for when a customer views recommended accessories
   */
  data class View(
    val itemIds: String,
    val hasHighlightedSegment: Boolean = false
  ) : RecommendedAccessoryEvent()

  /**
   * Event for when a customer selects the Energy Label Information CTA
   */
  data class SelectEnergyLabelInformation(
    val content: String
  ) : RecommendedAccessoryEvent()

  internal object RecommendedAccessoryMapper {
    internal fun toTrackingEvent(event: RecommendedAccessoryEvent): AnalyticsEvent {
      // A when over the sealed type must be exhaustive, so a new subclass will not compile until
      // it gets a branch here.
      return when (event) {
        is View -> {
          // Destructuring follows constructor order, so component1 is itemIds and component2 is
          // hasHighlightedSegment. The second one defaults to false when the caller omits it, and
          // view_items then reports false.
          val (itemIds, hasHighlightedSegment) = event
          // sub_feature is stored with a null value rather than omitted, so the key is present in
          // every view_items map built here.
          AnalyticsEvent(
            name = ViewItems,
            params = mapOf(SubFeature to null,
              Feature to RecommendedAccessories,
              ItemIds to itemIds,
              HasHighlightedSegment to hasHighlightedSegment
            ),
            false
          )
        }

        is ShowAccessoryProducts -> {
          // ShowAccessoryProducts and ShownAlternatives hold the same two properties and produce
          // the same event name. Only sub_feature tells them apart: it is null here and the
          // overlay constant in the next branch.
          val (primaryItemId, attachedItemIds) = event
          AnalyticsEvent(
            name = ShowAccessoryItems,
            params = mapOf(SubFeature to null,
              Feature to RecommendedAccessories,
              PrimaryItemId to primaryItemId,
              AttachedItemIds to attachedItemIds
            ),
            false
          )
        }

        is ShownAlternatives -> {
          // The output matches the previous branch except that sub_feature is
          // recommended_accessories_alternative_overlay.
          val (primaryItemId, attachedItemIds) = event
          AnalyticsEvent(
            name = ShowAccessoryItems,
            params = mapOf(SubFeature to AlternativeTileOverlay,
              Feature to RecommendedAccessories,
              PrimaryItemId to primaryItemId,
              AttachedItemIds to attachedItemIds
            ),
            false
          )
        }

        is ShowCollection -> throw NullPointerException()

        is SelectChooseAlternative -> {
          // All five components are read in constructor order. For example,
          // SelectChooseAlternative(2, 5, 40, "Cables", 8) yields index 2, total_indices 5,
          // item_list_id 40, item_list_name Cables and number_of_items 8.
          val (index, totalIndices, itemListId, itemListName, numberOfItems) = event
          // This is the only select_item_list branch that fills item_list_id and item_list_name.
          // OpenUpsellDropdown reuses the same name but sets both keys to null.
          AnalyticsEvent(
            name = SelectItemList,
            params = mapOf(SubFeature to null,
              Feature to RecommendedAccessories,
              Index to index,
              TotalIndices to totalIndices,
              ItemListId to itemListId,
              ItemListName to itemListName,
              NumberOfItems to numberOfItems
            ),
            false
          )
        }

        is SelectAlternativeItem -> throw NullPointerException()

        is SelectColorAlternative -> {
          // SelectColorAlternative and SelectUpsellAlternative take the same three fields and both
          // map to select_item. They differ in sub_feature and in method, which is the image
          // constant here and null in the upsell branch.
          val (index, totalIndices, itemId) = event
          // method is fixed to image for every color alternative selection, because the event
          // itself has no method field.
          AnalyticsEvent(
            name = SelectItem,
            params = mapOf(SubFeature to ColorAlternativeTile,
              Method to ImageClick,
              Feature to RecommendedAccessories,
              Index to index,
              TotalIndices to totalIndices,
              ItemId to itemId
            ),
            false
          )
        }

        is SelectUpsellAlternative -> {
          val (index, totalIndices, itemId) = event
          // With method kept as a null entry, this map has exactly the same six keys as the color
          // alternative branch. Only the sub_feature and method values differ.
          AnalyticsEvent(
            name = SelectItem,
            params = mapOf(SubFeature to UpsellCollection,
              Method to null,
              Feature to RecommendedAccessories,
              Index to index,
              TotalIndices to totalIndices,
              ItemId to itemId
            ),
            false
          )
        }

        is AddAccessoryToCart -> throw NullPointerException()

        is ClickReviewsOfShownProduct -> throw NullPointerException()

        is OpenUpsellDropdown -> {
          // The three constructor properties are taken in order. This event has no list id or
          // name, so the map sets those two keys to null explicitly while keeping them present.
          val (index, totalIndices, numberOfItems) = event
          AnalyticsEvent(
            name = SelectItemList,
            params = mapOf(SubFeature to UpsellCollection,
              ItemListId to null,
              ItemListName to null,
              Feature to RecommendedAccessories,
              Index to index,
              TotalIndices to totalIndices,
              NumberOfItems to numberOfItems
            ),
            false
          )
        }

        is ChangeQuantity -> throw NullPointerException()

        is SelectEnergyLabelInformation -> throw NullPointerException()

        is OpenProductSummary -> throw NullPointerException()
      }
    }
  }

  /**
   * The companion is public, but every member is private, so these keys are usable only inside
   * RecommendedAccessoryEvent and its nested types, including the mapper.
   */
  companion object {
    private const val SubFeature = "sub_feature"
    private const val Feature = "feature"
    private const val Index = "index"
    private const val TotalIndices = "total_indices"
    private const val ItemListId = "item_list_id"
    private const val ItemListName = "item_list_name"
    private const val NumberOfItems = "number_of_items"
    private const val Method = "method"
    private const val ItemId = "item_id"
    private const val PrimaryItemId = "primary_item_id"
    private const val HasHighlightedSegment = "has_highlighted_segment"
    private const val ItemIds = "item_ids"
    private const val AttachedItemIds = "attached_item_ids"

    /**
     * These are fixed sub_feature values, each chosen by a specific mapper branch. The constant
     * names differ from their strings; for example, ColorAlternativeTile emits color_collection.
     */
    private const val UpsellCollection = "upsell_collection"
    private const val ColorAlternativeTile = "color_collection"
    private const val AlternativeTileOverlay = "recommended_accessories_alternative_overlay"

    private const val ImageClick = "image"

    /**
     * This feature value is set by every branch that builds an event. It is followed by the event
     * names passed as AnalyticsEvent.name, and here ViewItems is a String constant, separate from
     * the View subclass.
     */
    private const val RecommendedAccessories = "recommended_accessories"
    private const val SelectItemList = "select_item_list"
    private const val SelectItem = "select_item"
    private const val ShowAccessoryItems = "show_accessory_items"
    private const val ViewItems = "view_items"
  }
}
