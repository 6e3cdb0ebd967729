/*
 * Converts the data of an in-store check-in mutation between JSON and InStoreCheckInMutation.Data.
 * The single inStore object is handed to CheckInAdapter through a nullable fragment wrapper, both
 * when reading and when writing.
 */
package app.graphql.adapters2

import accessory.query.InStoreCheckInMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object InStoreAdapter5 :
  ResponseAdapter<InStoreCheckInMutation.Data> {
  val RESPONSE_NAMES = listOf("inStore")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InStoreCheckInMutation.Data {
    var inStore: InStoreCheckInMutation.InStore? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Only index 0 is handled, and any other selectName result ends the loop. If inStore
        // appears twice, the later value overwrites the earlier one.
        0 -> inStore = Adapters.fragment(CheckInAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // There is no missing-field check, so an absent inStore key leaves inStore null and Data is
    // still built.
    return InStoreCheckInMutation.Data(
      inStore = inStore
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStoreCheckInMutation.Data) {
    writer.name("inStore")
    Adapters.fragment(CheckInAdapter, false).nullable().toJson(writer, customScalarAdapters, value.inStore)
  }
}
