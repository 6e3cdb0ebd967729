/*
 * Defines the home navigation selection event and maps it to a select_navigation AnalyticsEvent
 * with feature home_navigation, copying every field of SelectHome into the parameter map.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class HomeNavigationEvent : Marker {
  public enum class HomeSubFeature(
    public val `value`: String,
  ) {
    HEADER(value = "header"),
    BOTTOM_NAVIGATION(value = "bottom_navigation"),
  }

  public data class SelectHome(
    public val index: Int,
    public val totalIndices: Int,
    public val url: String,
    public val redirect: String,
    public val subFeature: HomeSubFeature,
  ) : HomeNavigationEvent() {
    /**
     * Fills in fixed values, so SelectHome(HEADER) maps to index 1, total_indices 5, an empty url,
     * redirect home and sub_feature header.
     */
    public constructor(subFeature: HomeSubFeature) : this(1, 5, "", "home", subFeature)
  }

  public object HomeNavigationMapper {
    public fun toAnalytics(event: HomeNavigationEvent): AnalyticsEvent = when (event) {
      is SelectHome -> AnalyticsEvent(
        name = "select_navigation",
        params = mapOf(
          "feature" to "home_navigation",
          "index" to event.index, "total_indices" to event.totalIndices,
          "url" to event.url,
          "redirect" to event.redirect,
          "sub_feature" to event.subFeature.value,
          ),
        false,
      )
    }
  }
}
