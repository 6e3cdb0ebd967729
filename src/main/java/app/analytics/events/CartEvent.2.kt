package app.analytics.events

import app.functional.l0_2
import shop.marker.Marker

/**
 * Analytics events for the cart content overview; CartEventMapper converts them, but several
 * variants have no mapping.
 */
sealed class CartEvent : Marker {
    data class ShowCartContent(
        val itemIds: String,
    ) : CartEvent()

    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
    ) : CartEvent()

    data class SelectFormField(
        val inputField: String,
        val content: String?,
    ) : CartEvent()

    data class SelectMoreLessItems(
        val content: String,
    ) : CartEvent()

    data class RemoveFromCart(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: String,
    ) : CartEvent()

    data class AddToWishlist(
        val itemId: Int,
    ) : CartEvent()

    data class SelectEnergyLabelInformation(
        val content: String,
    ) : CartEvent()

    data class ViewTimespan(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : CartEvent()

    /**
     * Nullable fields here have no effect on tracking, since the mapper throws for this variant.
     */
    data class SelectAppleTradein(
        val inputField: String,
        val status: String?,
        val content: String?,
        val subFeature: String?,
    ) : CartEvent()

    object CartEventMapper {
      /**
       * SelectProduct, SelectMoreLessItems, RemoveFromCart, SelectEnergyLabelInformation and
       * SelectAppleTradein throw NullPointerException here. Only ShowCartContent, SelectFormField,
       * AddToWishlist and ViewTimespan produce an AnalyticsEvent. AddToWishlist is the only one
       * built with silent = true. SelectFormField always reports sub_feature "quantity_selector"
       * and status "focus", whatever inputField holds.
       */
      fun toTrackingEvent(event: CartEvent): AnalyticsEvent {
          return when (event) {
              is CartEvent.ShowCartContent -> AnalyticsEvent(
                  label = "show_items",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "cart_content_overview",
                          "item_ids" to event.itemIds
                      ),
                  silent = false
              )
              is CartEvent.SelectProduct -> throw NullPointerException()
              is CartEvent.SelectFormField -> AnalyticsEvent(
                  label = "select_input_field",
                  params =
                      l0_2.j(
                          "sub_feature" to "quantity_selector",
                          "status" to "focus",
                          "feature" to "cart_content_overview",
                          "input_field" to event.inputField,
                          "content" to event.content
                      ),
                  silent = false
              )
              is CartEvent.SelectMoreLessItems -> throw NullPointerException()
              is CartEvent.RemoveFromCart -> throw NullPointerException()
              is CartEvent.AddToWishlist -> AnalyticsEvent(
                  label = "add_to_wishlist",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "cart_content_overview",
                          "item_id" to event.itemId
                      ),
                  silent = true
              )
              is CartEvent.SelectEnergyLabelInformation -> throw NullPointerException()
              is CartEvent.ViewTimespan -> AnalyticsEvent(
                  label = "view_content",
                  params =
                      l0_2.j(
                          "sub_feature" to "timespan_communication",
                          "feature" to "cart_content_overview",
                          "content" to event.content,
                          "index" to event.index,
                          "total_indices" to event.totalIndices
                      ),
                  silent = false
              )
              is CartEvent.SelectAppleTradein -> throw NullPointerException()
          }
      }
    }
}
