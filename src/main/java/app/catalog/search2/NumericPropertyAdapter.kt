/*
 * Reads an OnRangeFacet, imported as NumericProperty, from the reader and writes it back. Eight
 * local slots are filled as L1 results arrive. The object is then built with fallbacks for five
 * fields and leaves the other three nullable. Nested explanation metadata goes through
 * ExplanationMetaDataAdapter in both directions. Writing emits all eight names in RESPONSE_NAMES
 * order.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsFragment.OnRangeFacet as NumericProperty
import app.catalog.search2.SearchResultsFragment.PropertyExplanationMetaData1
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object NumericPropertyAdapter : a_2<NumericProperty> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("displayName", "name", "trackingValue", "minValue", "maxValue", "selectedLowerBound", "selectedUpperBound", "propertyExplanationMetaData")

  override fun b(reader: f_2, customScalarAdapters: b0_2): NumericProperty {
    var displayName: String? = null
    var name: String? = null
    var trackingValue: String? = null
    var minValue: Double? = null
    var maxValue: Double? = null
    var selectedLowerBound: Double? = null
    var selectedUpperBound: Double? = null
    var propertyExplanationMetaData: PropertyExplanationMetaData1? = null

    while (true) {
      // Branches 0 to 7 line up with the eight names in RESPONSE_NAMES, so edit the list, these
      // cases and the writer together.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> displayName = b_2.a.b(reader, customScalarAdapters) as String?
        1 -> name = b_2.a.b(reader, customScalarAdapters) as String?
        2 -> trackingValue = b_2.a.b(reader, customScalarAdapters) as String?
        3 -> minValue = b_2.c.b(reader, customScalarAdapters) as Double?
        4 -> maxValue = b_2.c.b(reader, customScalarAdapters) as Double?
        5 -> selectedLowerBound = b_2.j.b(reader, customScalarAdapters)
        // The selected bounds use b_2.j rather than the b_2.c used for minValue and maxValue. No
        // fallback follows them, so either bound may remain null.
        6 -> selectedUpperBound = b_2.j.b(reader, customScalarAdapters)
        7 -> propertyExplanationMetaData = b_2.b(
            b_2.c(ExplanationMetaDataAdapter, false)
        ).b(reader, customScalarAdapters) as PropertyExplanationMetaData1?
        else -> break
      }
    }

    // Example: a response with displayName, name, trackingValue, minValue 0.0 and maxValue 100.0
    // but no selected bounds builds a NumericProperty whose bounds are null. If maxValue were
    // absent, bb.g_2.b would be called with "maxValue".
    return NumericProperty(
        displayName = displayName ?: bb.g_2.b(reader, "displayName"),
        name = name ?: bb.g_2.b(reader, "name"),
        trackingValue = trackingValue ?: bb.g_2.b(reader, "trackingValue"),
        minValue = minValue ?: bb.g_2.b(reader, "minValue"),
        maxValue = maxValue ?: bb.g_2.b(reader, "maxValue"),
        selectedLowerBound = selectedLowerBound,
        selectedUpperBound = selectedUpperBound,
        propertyExplanationMetaData = propertyExplanationMetaData
    )
  }

  /**
   * Each name goes to writer.D right before its value is handed to the matching adapter, and this
   * includes the three nullable fields.
   */
  override fun a(writer: g_2, customScalarAdapters: b0_2, value: NumericProperty) {
    writer.D("displayName")
    b_2.a.a(writer, customScalarAdapters, value.displayName)
    writer.D("name")
    b_2.a.a(writer, customScalarAdapters, value.name)
    writer.D("trackingValue")
    b_2.a.a(writer, customScalarAdapters, value.trackingValue)
    writer.D("minValue")
    b_2.c.a(writer, customScalarAdapters, value.minValue)
    writer.D("maxValue")
    b_2.c.a(writer, customScalarAdapters, value.maxValue)
    writer.D("selectedLowerBound")
    b_2.j.a(writer, customScalarAdapters, value.selectedLowerBound)
    writer.D("selectedUpperBound")
    b_2.j.a(writer, customScalarAdapters, value.selectedUpperBound)
    writer.D("propertyExplanationMetaData")
    b_2.b(
        b_2.c(ExplanationMetaDataAdapter, false)
    ).a(writer, customScalarAdapters, value.propertyExplanationMetaData)
  }
}
