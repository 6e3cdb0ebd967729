/*
 * Reads an OnValueFacet, imported as ListProperty, from the reader and writes it back. Reading
 * fills four local slots as L1 results arrive. The values list goes through FacetValueAdapter, and
 * the optional explanation metadata goes through PropertyExplanationMetaDataAdapter. Writing emits
 * all four names in RESPONSE_NAMES order, whatever order they were read in.
 */
package app.catalog.search2

import app.catalog.search2.SearchResultsFragment.OnValueFacet as ListProperty
import app.catalog.search2.SearchResultsFragment.PropertyExplanationMetaData
import app.catalog.search2.SearchResultsFragment.Value as FacetValue
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ListPropertyAdapter : a_2<ListProperty> {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf("displayName", "trackingValue", "values", "propertyExplanationMetaData")

  override fun b(reader: f_2, customScalarAdapters: b0_2): ListProperty {
    var displayName: String? = null
    var trackingValue: String? = null
    var values: List<FacetValue>? = null
    var propertyExplanationMetaData: PropertyExplanationMetaData? = null

    while (true) {
      // Branches 0 to 3 line up with the four names in RESPONSE_NAMES, so any edit to that list
      // must be matched here and in the writer.
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> displayName = b_2.a.b(reader, customScalarAdapters) as String?
        1 -> trackingValue = b_2.a.b(reader, customScalarAdapters) as String?
        2 -> values = b_2.a(
            b_2.c(FacetValueAdapter, false)
        ).b(reader, customScalarAdapters)
        3 -> propertyExplanationMetaData = b_2.b(
            b_2.c(PropertyExplanationMetaDataAdapter, false)
        ).b(reader, customScalarAdapters) as PropertyExplanationMetaData?
        else -> break
      }
    }

    // displayName, trackingValue and values fall back to bb.g_2.b with their own names when they
    // were never read; propertyExplanationMetaData alone may stay null.
    return ListProperty(
        displayName = displayName ?: bb.g_2.b(reader, "displayName"),
        trackingValue = trackingValue ?: bb.g_2.b(reader, "trackingValue"),
        values = values ?: bb.g_2.b(reader, "values"),
        propertyExplanationMetaData = propertyExplanationMetaData
    )
  }

  override fun a(writer: g_2, customScalarAdapters: b0_2, value: ListProperty) {
    writer.D("displayName")
    b_2.a.a(writer, customScalarAdapters, value.displayName)
    writer.D("trackingValue")
    b_2.a.a(writer, customScalarAdapters, value.trackingValue)
    writer.D("values")
    b_2.a(
        b_2.c(FacetValueAdapter, false)
    ).a(writer, customScalarAdapters, value.values)
    writer.D("propertyExplanationMetaData")
    b_2.b(
        b_2.c(PropertyExplanationMetaDataAdapter, false)
    ).a(writer, customScalarAdapters, value.propertyExplanationMetaData)
  }
}
