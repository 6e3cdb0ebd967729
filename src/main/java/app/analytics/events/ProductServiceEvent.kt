/*
 * Maps the subscriptions entrance selection to a select_navigation AnalyticsEvent with feature
 * product_as_a_service_entrances.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class ProductServiceEvent : Marker {
  public data class SelectSubscriptionsEntrance(
    public val index: Int,
    public val totalIndices: Int,
    public val url: String,
    public val redirect: String,
  ) : ProductServiceEvent()

  public object ProductServiceMapper {
    /**
     * Only total_indices comes from the event: index is fixed at 0 and url, redirect and
     * sub_feature are null, so SelectSubscriptionsEntrance(2, 4, u, r) yields index 0 and
     * total_indices 4.
     */
    public fun toAnalytics(event: ProductServiceEvent): AnalyticsEvent = when (event) {
      is SelectSubscriptionsEntrance -> AnalyticsEvent(
        name = "select_navigation",
        params = mapOf("sub_feature" to null, "feature" to "product_as_a_service_entrances",
            "index" to 0, "total_indices" to event.totalIndices, "url" to null, "redirect" to null),
        false,
      )
    }
  }
}
