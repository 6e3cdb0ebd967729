/*
 * Reads and writes the Images GraphQL type, which holds a required primaryImage and an optional
 * list of products. Each field is delegated to the adapter for its own type.
 */
package app.graphql.adapters4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImagesAdapter : Adapter<Images> {
  private val RESPONSE_NAMES: List<String> = listOf("primaryImage", "secondChanceProducts")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images {
    var primaryImage: ImageRef? = null
    var secondChanceProducts: List<Product?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ImageRefAdapter rewinds the reader, so it is wrapped in obj(true), which buffers the
        // whole object first. ProductAdapter does not rewind and uses obj(false).
        0 -> primaryImage = ImageRefAdapter.obj(true).fromJson(reader,
            customScalarAdapters)
        // Both the list and its elements may be null: the inner nullable covers each Product, and
        // the outer one covers the whole list.
        1 -> secondChanceProducts = ProductAdapter.obj(false).nullable().list()
            .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only primaryImage is checked, so a response without secondChanceProducts still yields an
    // Images with a null list.
    if (primaryImage == null) {
      missingField(reader, "primaryImage")
    }

    return Images(
        primaryImage = primaryImage,
        secondChanceProducts = secondChanceProducts
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Images
  ) {
    writer.name("primaryImage")
    ImageRefAdapter.obj(true).toJson(writer, customScalarAdapters,
        value.primaryImage)
    writer.name("secondChanceProducts")
    ProductAdapter.obj(false).nullable().list()
        .nullable().toJson(writer, customScalarAdapters, value.secondChanceProducts)
  }
}
