/*
 * Maps a brand object with "id" and "name" to Brand and back. The loop fills whichever field
 * selectName reports, in any order, and a repeated key keeps its last value.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.Brand
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import json.JsonReader2
import json.JsonWriter

object IdNameAdapter : ResponseAdapter<Brand> {
  val RESPONSE_NAMES = listOf("id", "name")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Brand {
    var id: String? = null
    var name: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id is read as an untyped value and cast, so a non-string JSON value makes the cast
        // throw ClassCastException.
        0 -> id = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only id is required: {"id":"b1"} alone yields Brand(id = "b1", name = null).
    return Brand(
      id = id ?: missingField(reader, "id"),
      name = name,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Brand) {
    writer.name("id")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
  }
}
