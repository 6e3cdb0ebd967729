/*
 * Reads id, name, sortOrder and image from a JSON object into a LorveTec2, with image going
 * through TypenameAdapter2, and writes them back in the same order. Values are collected into
 * nullable locals first, so key order in the input does not matter, and a repeated key keeps its
 * last value.
 */
package app.graphql.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import accessory.query.ProductTypesQuery.ProductTypesImage
import accessory.query.ProductTypesQuery.LorveTec2
import json.JsonReader2
import json.JsonWriter

/**
 * Reads and writes a LorveTec2 entry. All four fields are required.
 */
object SortedItemAdapter : ResponseAdapter<LorveTec2> {
  val RESPONSE_NAMES = listOf("id", "name", "sortOrder", "image")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LorveTec2 {
    var id: String? = null
    var name: String? = null
    var sortOrder: Int? = null
    var image: ProductTypesImage? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The id and name are read untyped and cast to String?, which throws ClassCastException
        // for a non-string value.
        0 -> id = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        1 -> name = Adapters.anyAdapter.fromJson(reader, customScalarAdapters) as String?
        2 -> sortOrder = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        3 -> image = Adapters.wrap(TypenameAdapter2, true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The sortOrder is an Int read by intAdapter. A missing key leaves null and so reaches
    // missingField, while a present 0 is kept as 0.
    return LorveTec2(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      sortOrder = sortOrder ?: missingField(reader, "sortOrder"),
      image = image ?: missingField(reader, "image"),
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LorveTec2) {
    writer.name("id")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.id)

    writer.name("name")
    Adapters.anyAdapter.write(writer, customScalarAdapters, value.name)

    writer.name("sortOrder")
    Adapters.intAdapter.write(writer, customScalarAdapters, value.sortOrder)

    writer.name("image")
    Adapters.wrap(TypenameAdapter2, true).write(writer, customScalarAdapters, value.image)
  }
}
