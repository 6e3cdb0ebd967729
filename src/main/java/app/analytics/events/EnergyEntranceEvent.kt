/*
 * Models the two energy-entrance analytics events, a click and a show, and turns them into
 * AnalyticsEvent values through EnergyEntranceMapper. Each event carries an enum whose value
 * string becomes the sub_feature parameter, and both results share feature energy_entrance.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class EnergyEntranceEvent : Marker {
  public enum class EntranceSubFeature(
    public val `value`: String,
  ) {
    DEFAULT(value = "default"),
    ENERGY_INSIGHTS_HOME(value = "energy_insights_home"),
    YOUR_BENEFITS(value = "your_benefits"),
    ENERGY_SAVING_PRODUCTS(value = "energy_saving_products"),
    DISCOVER_ALL_PRODUCTS(value = "discover_all_products"),
    MONTHLY_ENERGY_REPORT(value = "monthly_energy_report"),
  }

  /**
   * Holds only three of the six click sub-features, so a ShowEntrance cannot be tagged as
   * your_benefits or either product sub-feature.
   */
  public enum class ShowEntranceSubFeature(
    public val `value`: String,
  ) {
    DEFAULT(value = "default"),
    ENERGY_INSIGHTS_HOME(value = "energy_insights_home"),
    MONTHLY_ENERGY_REPORT(value = "monthly_energy_report"),
  }

  public data class ClickEntrance(
    public val content: String,
    public val subFeature: EntranceSubFeature,
  ) : EnergyEntranceEvent()

  public data class ShowEntrance(
    public val subFeature: ShowEntranceSubFeature,
  ) : EnergyEntranceEvent()

  public object EnergyEntranceMapper {
    /**
     * The when is exhaustive over the sealed class, so no else branch is needed; for example
     * ClickEntrance("tile", YOUR_BENEFITS) yields select_content with content tile and sub_feature
     * your_benefits.
     */
    public fun toAnalytics(event: EnergyEntranceEvent): AnalyticsEvent = when (event) {
      is ClickEntrance -> AnalyticsEvent(
        name = "select_content",
        params = mapOf("feature" to "energy_entrance", "content" to event.content, "sub_feature"
            to event.subFeature.value),
        false,
      )
      is ShowEntrance -> AnalyticsEvent(
        name = "show_content",
        params = mapOf("feature" to "energy_entrance", "sub_feature" to
            event.subFeature.value),
        false,
      )
    }
  }
}
