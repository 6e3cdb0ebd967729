/*
 * Maps a related-category entrance selection to a select_navigation AnalyticsEvent with feature
 * related_category_entrance, copying index, total indices, url and redirect from the event.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class RelatedCategoryEvent : Marker {
  public data class SelectEntrance(
    public val index: Int,
    public val totalIndices: Int,
    public val url: String,
    public val redirect: String,
  ) : RelatedCategoryEvent()

  public object RelatedCategoryMapper {
    /**
     * sub_feature is always sent as a key with a null value, since mapOf keeps null values instead
     * of dropping the entry.
     */
    public fun toAnalytics(event: RelatedCategoryEvent): AnalyticsEvent = when (event) {
      is SelectEntrance -> AnalyticsEvent(
        name = "select_navigation",
        params = mapOf("sub_feature" to null, "feature" to "related_category_entrance",
            "index" to event.index, "total_indices" to event.totalIndices, "url" to event.url,
            "redirect" to event.redirect),
        false,
      )
    }
  }
}
