/*
 * Parses a second-chance product image in two passes. A loop collects __typename and id, then the
 * reader is rewound and HighAndLowImageAdapter reads the same object for its fragment fields.
 * toJson writes __typename and id first and lets HighAndLowImageAdapter append its fields to the
 * same object.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.product.graphql.HighAndLowImageAdapter
import json.JsonReader2
import json.JsonWriter

object TypenameIdAdapter2 :
  ResponseAdapter<SecondChanceProductQuery.Image> {
  val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Image {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind lets HighAndLowImageAdapter see the object from its first field, including keys
    // the loop above already consumed.
    reader.rewind()
    val highAndLowImage = HighAndLowImageAdapter.read(reader, customScalarAdapters)

    // The required-field checks come after the fragment read and run in order, so for an object
    // with only id, throwMissingField is called for __typename.
    return SecondChanceProductQuery.Image(
      __typename = typename ?: throwMissingField(reader, "__typename"),
      id = id ?: throwMissingField(reader, "id"),
      highAndLowImage = highAndLowImage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.Image) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    HighAndLowImageAdapter.write(writer, customScalarAdapters, value.highAndLowImage)
  }
}
