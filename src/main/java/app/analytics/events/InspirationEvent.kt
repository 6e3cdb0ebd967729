/*
 * Declares the inspiration content-block events and converts them to AnalyticsEvent values through
 * InspirationEventMapper. Every event the mapper produces has feature content_blocks_inspiration,
 * while the event name and any fixed sub_feature, method or content string are picked per subtype.
 * All parameter values are written as constants such as null, 0 or fixed strings and are not read
 * from the event's properties, so two events of the same subtype map to equal parameter maps.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class InspirationEvent : Marker {
  /**
   * visibleItems is typed Any, so any object can be passed in.
   */
  public data class ClickNextPrevious(
    public val index: Int,
    public val totalIndices: Int,
    public val visibleIndices: Int,
    public val visibleItems: Any,
    public val direction: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  /**
   * Maps to read_reviews with sub_feature product_card and item_id 0 whatever itemId holds.
   */
  public data class ClickReviewsInProductCard(
    public val itemId: Int,
  ) : InspirationEvent()

  public data class HoverHighlight(
    public val title: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  public data class SelectAddToCartButtonInProductCard(
    public val itemId: Int,
    public val orderType: String,
    public val index: Int,
    public val totalIndices: Int,
  ) : InspirationEvent()

  public data class SelectHighlight(
    public val content: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  /**
   * Maps to interact_with_property with sub_feature product_card and method explanation, with both
   * property keys sent as null.
   */
  public data class SelectHighlightInProductCard(
    public val propertyName: String,
    public val propertyValue: String,
  ) : InspirationEvent()

  public data class SelectItemInProductCard(
    public val index: Int,
    public val totalIndices: Int,
    public val method: String,
    public val itemId: Int,
    public val correlationId: String?,
  ) : InspirationEvent()

  public data class SelectNavigation(
    public val index: Int,
    public val totalIndices: Int,
    public val url: String,
    public val redirect: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  public data class SelectPill(
    public val content: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  /**
   * Unlike most subtypes here, correlationId is non-nullable, as it also is in View.
   */
  public data class SelectProductInformation(
    public val correlationId: String,
  ) : InspirationEvent()

  public data class Show(
    public val title: String,
    public val index: Int,
    public val totalIndices: Int,
    public val subFeature: String,
    public val correlationId: String?,
  ) : InspirationEvent()

  public data class View(
    public val index: Int,
    public val totalIndices: Int,
    public val correlationId: String,
  ) : InspirationEvent()

  public object InspirationEventMapper {
    // ClickNextPrevious, SelectAddToCartButtonInProductCard, SelectItemInProductCard and Show
    // throw NullPointerException, so only the other eight subtypes produce an event and callers
    // passing those four get the exception. Because mapOf keeps null values, keys such as
    // correlation_id are present with a null value rather than left out of the map.
    public fun toAnalytics(event: InspirationEvent): AnalyticsEvent = when (event) {
      is ClickNextPrevious -> throw NullPointerException()
      is ClickReviewsInProductCard -> AnalyticsEvent(
        name = "read_reviews",
        params = mapOf("sub_feature" to "product_card", "feature" to "content_blocks_inspiration",
            "item_id" to 0),
        false,
      )
      is HoverHighlight -> AnalyticsEvent(
        name = "hover",
        params = mapOf("sub_feature" to null, "item_id" to null, "feature" to
            "content_blocks_inspiration", "title" to null, "correlation_id" to null),
        false,
      )
      is SelectAddToCartButtonInProductCard -> throw NullPointerException()
      is SelectHighlight -> AnalyticsEvent(
        name = "select_content",
        params = mapOf("sub_feature" to "inspirational_highlight", "feature" to
            "content_blocks_inspiration", "content" to null, "correlation_id" to null),
        false,
      )
      is SelectHighlightInProductCard -> AnalyticsEvent(
        name = "interact_with_property",
        params = mapOf("sub_feature" to "product_card", "method" to "explanation", "feature" to
            "content_blocks_inspiration", "property_name" to null, "property_value" to null),
        false,
      )
      is SelectItemInProductCard -> throw NullPointerException()
      is SelectNavigation -> AnalyticsEvent(
        name = "select_navigation",
        params = mapOf(
          "sub_feature" to null,
          "feature" to "content_blocks_inspiration",
          "index" to 0, "total_indices" to 0,
          "url" to null,
          "redirect" to null,
          "correlation_id" to null,
          ),
        false,
      )
      is SelectPill -> AnalyticsEvent(
        name = "select_content",
        params = mapOf("sub_feature" to "navigational_slide", "feature" to
            "content_blocks_inspiration", "content" to null, "correlation_id" to null),
        false,
      )
      is SelectProductInformation -> AnalyticsEvent(
        name = "select_content",
        params = mapOf("sub_feature" to null, "content" to "product_information", "feature" to
            "content_blocks_inspiration", "correlation_id" to null),
        false,
      )
      is Show -> throw NullPointerException()
      is View -> AnalyticsEvent(
        name = "view_content",
        params = mapOf("sub_feature" to null, "content" to null, "feature" to
            "content_blocks_inspiration", "index" to 0, "total_indices" to 0, "correlation_id" to
            null),
        false,
      )
    }
  }
}
