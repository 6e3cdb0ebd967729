/*
 * Reads and writes a StoreAvailability with two required fields: an availability state enum and a
 * stock location id string. write emits the enum's rawValue as a plain string, and read maps that
 * string back, so the pair round-trips for any state listed in AvailabilityState2.
 */
package app.catalog.search2

import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.catalog.search2.SearchResultsProductsFragment.StoreAvailability
import app.graphql.AvailabilityState2
import json.JsonReader2
import json.JsonWriter

object AvailabilityAdapter : ResponseAdapter<StoreAvailability> {
  val RESPONSE_NAMES = listOf("availabilityState", "stockLocationId")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreAvailability
  ) {
    writer.name("availabilityState")
    writer.value(value.availabilityState.rawValue)

    writer.name("stockLocationId")
    Adapters.AnyAdapter.write(writer, customScalarAdapters, value.stockLocationId)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreAvailability {
    var availabilityState: AvailabilityState2? = null
    var stockLocationId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          val rawValue = reader.nextString()!!
          // A raw string that matches no entry's rawValue falls back to UNKNOWN__ instead of
          // failing, so unlisted states still parse.
          availabilityState = AvailabilityState2.values().find { it.rawValue == rawValue } ?: AvailabilityState2.UNKNOWN__
        }
        1 -> stockLocationId = Adapters.AnyAdapter.read(reader, customScalarAdapters) as String
        else -> break
      }
    }
    // Missing required fields are reported through Assertions.missingField only after the loop, so
    // the order of the two names in the JSON does not matter.
    if (availabilityState == null) {
      Assertions.missingField(reader, "availabilityState")
    }
    if (stockLocationId == null) {
      Assertions.missingField(reader, "stockLocationId")
    }
    return StoreAvailability(
      availabilityState = availabilityState,
      stockLocationId = stockLocationId
    )
  }
}
