/*
 * Builds a CheckInSupportedStore from one JSON object in two passes. The first scans only for
 * "__typename"; then the reader is rewound and StoreAdapter parses the whole object as the store
 * fragment. Writing follows the same shape: it emits __typename, then lets StoreAdapter write its
 * fields with no key of its own.
 */
package app.graphql.adapters2

import accessory.query.StoresQuery.CheckInSupportedStore
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.catalog.search2.StoreAdapter
import json.JsonReader2
import json.JsonWriter

object TypedContentAdapter : ResponseAdapter<CheckInSupportedStore> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CheckInSupportedStore {
    var typename: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> break@loop
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    val store = StoreAdapter.fromJson(reader, customScalarAdapters)

    // The arguments are positional, so the typename must stay first. The missing-typename check
    // runs only after StoreAdapter has already parsed the object.
    return CheckInSupportedStore(
      typename ?: missingField(reader, "__typename"),
      store,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckInSupportedStore) {
    writer.name("__typename")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.__typename)

    StoreAdapter.toJson(writer, customScalarAdapters, value.storeFragment)
  }
}
