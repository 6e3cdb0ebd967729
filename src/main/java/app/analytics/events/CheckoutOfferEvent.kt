/*
 * Defines the checkout offer analytics events as a sealed set of data classes and converts them
 * into AnalyticsEvent records. A caller builds a subclass and passes it to
 * CheckoutOfferMapper.toTrackingEvent, which picks the event name and parameter map by type. Keys
 * and fixed values come from the private companion constants, so the mapper and the constants must
 * stay in step.
 */
package app.analytics.events

import app.analytics.events.BaseEvent

sealed class CheckoutOfferEvent : BaseEvent {

  /**
   * Event for when a customer views a checkout offer
   */
  data class ViewItems internal constructor(
    val itemIds: String
  ) : CheckoutOfferEvent()

  /**
   * Like ViewItems, its constructor is internal, so only code in the same module can create it.
   * Its items arrive as one String rather than a list.
   */
  data class ShowItems internal constructor(
    val itemIds: String
  ) : CheckoutOfferEvent()

  /**
   * Event for when the customer adds a product to the cart
   */
  data class AddToCart(
    val primaryItemId: Int,
    val attachedItemId: Int,
    val index: Int,
    val totalIndices: Int,
    val subFeature: String
  ) : CheckoutOfferEvent()

  /**
   * Event for when a customer selects the Energy Label Information CTA
   */
  data class SelectEnergyLabelInformation(
    val content: String
  ) : CheckoutOfferEvent()

  data class SelectItem(
    val index: Int,
    val totalIndices: Int,
    val method: String,
    val itemId: Int
  ) : CheckoutOfferEvent()

  /**
   * Event when a customer clicks the next / previous CTA in the checkout offers carousel
   */
  data class ClickNextPrevious(
    val index: Int,
    val totalIndices: Int,
    val visibleIndices: Int,
    val visibleItems: String,
    val direction: String?
  ) : CheckoutOfferEvent()

  internal object CheckoutOfferMapper {
    internal fun toTrackingEvent(event: CheckoutOfferEvent): AnalyticsEvent {
      // The when is an expression over a sealed class, so any new subclass stops compilation until
      // it gets a branch here.
      return when (event) {
        is ViewItems -> {
          // Destructuring reads component1, the first constructor property, so reordering the data
          // class fields would change what lands under item_ids.
          val (itemIds) = event
          // Keys mapped to null stay in the map with a null value instead of being left out, so
          // view_items always carries has_highlighted_segment and sub_feature.
          AnalyticsEvent(
            name = ViewItems,
            params = mapOf(HasHighlightedSegment to null,
              SubFeature to null,
              Feature to CheckoutOffers,
              ItemsIds to itemIds
            ),
            false
          )
        }

        is ShowItems -> {
          val (itemIds) = event
          AnalyticsEvent(
            name = ShowItems,
            params = mapOf(SubFeature to null,
              Feature to CheckoutOffers,
              ItemsIds to itemIds
            ),
            false
          )
        }

        is AddToCart -> throw NullPointerException()

        is SelectEnergyLabelInformation -> throw NullPointerException()

        is SelectItem -> throw NullPointerException()

        is ClickNextPrevious -> throw NullPointerException()
      }
    }
  }

  /**
   * Private companion: the mapper nested in CheckoutOfferEvent can read these constants, but code
   * outside the class cannot.
   */
  private companion object {
    private const val SubFeature = "sub_feature"
    private const val Feature = "feature"
    private const val HasHighlightedSegment = "has_highlighted_segment"
    private const val ItemsIds = "item_ids"

    private const val CheckoutOffers = "checkout_offers"

    private const val ViewItems = "view_items"
    private const val ShowItems = "show_items"
  }
}
