/*
 * Reads and writes the TypedId GraphQL type, which is used for each entry of Product.images.
 * Reading takes __typename and id by name, then rewinds so the HighAndLowImage fragment adapter
 * reads the same object again for the image. Writing emits both named fields and then lets the
 * fragment adapter add its own fields.
 */
package app.graphql.adapters4

import app.product.graphql.HighAndLowImageAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object TypedIdAdapter : Adapter<TypedId> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedId
      {
    var __typename: String? = null
    var id: String? = null
    var image: HighAndLowImage? = null

    while (true) {
      // Index 0 is __typename and index 1 is id, following RESPONSE_NAMES; any other result ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment reads the same object again from its start
    reader.rewind()
    image = HighAndLowImageAdapter.fromResponse(reader, customScalarAdapters)

    // Both fields are required; a null one is reported through missingField after the fragment has
    // already been read.
    if (__typename == null) {
      missingField(reader, "__typename")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    return TypedId(
        __typename = __typename,
        id = id,
        image = image
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypedId
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment's fields are written without a key of their own, directly beside id.
    HighAndLowImageAdapter.toResponse(writer, customScalarAdapters, value.image)
  }
}
