package app.analytics.events

import shop.marker.Marker

public sealed class RelatedCategoryEvent : Marker {
  /**
   * Fields are ignored by the mapper, which sends index 0, total 0 and null url and redirect.
   */
  public data class SelectEntrance(
    public val index: Int,
    public val totalIndices: Int,
    public val url: String,
    public val redirect: String,
  ) : RelatedCategoryEvent()

  public object RelatedCategoryMapper {
    public fun toAnalytics(event: RelatedCategoryEvent): AnalyticsEvent = when (event) {
      is SelectEntrance -> AnalyticsEvent(
        name = "select_navigation",
        params = mapOf("sub_feature" to null, "feature" to "related_category_entrance",
            "index" to 0, "total_indices" to 0, "url" to null, "redirect" to null),
        false,
      )
    }
  }
}
