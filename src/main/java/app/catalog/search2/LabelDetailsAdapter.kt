/*
 * Builds a PromoLabel2 from a label string and optional details; it only reads, with no write
 * counterpart and no ResponseAdapter interface. Details are parsed by DetailsEntryAdapter wrapped
 * as a nullable object.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.catalog.search2.PromoLabel2.Details
import json.JsonReader2

object LabelDetailsAdapter {
  val RESPONSE_NAMES = listOf("label", "details")
  
  fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PromoLabel2 {
    var label: String? = null
    var details: Details? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> details = Adapters.nullable(Adapters.obj(DetailsEntryAdapter, true)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is checked after the loop, so a missing label or details reaches PromoLabel2
    // as null.
    return PromoLabel2(
      label = label,
      details = details
    )
  }
}
