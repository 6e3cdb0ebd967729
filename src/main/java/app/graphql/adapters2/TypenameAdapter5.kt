/*
 * Converts the PrimaryImage of StoreStockByProductQuery between JSON and its model. It pairs a
 * required __typename with fragment fields that ImageAdapter reads from, and writes into, the same
 * JSON object.
 */
package app.graphql.adapters2

import accessory.query.StoreStockByProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.ImageAdapter
import fb.JsonReader2
import fb.JsonWriter

object TypenameAdapter5 : ResponseAdapter<StoreStockByProductQuery.PrimaryImage> {
  val FIELD_NAMES = listOf(
      "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreStockByProductQuery.PrimaryImage {
    var __typename: String? = null

    // This loop moves the reader past the keys it inspects, so the rewind below is needed before
    // ImageAdapter can see the fragment's keys from the start.
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = Adapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Read the same object again for the fragment fields
    reader.rewind()
    val primaryImage = ImageAdapter.fromJson(reader, customScalarAdapters)

    return StoreStockByProductQuery.PrimaryImage(
        __typename = __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
        primaryImage = primaryImage
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StoreStockByProductQuery.PrimaryImage
  ) {
    writer.name("__typename")
    Adapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename)

    // No key is written before this call, because ImageAdapter adds its own fields to the same
    // object that already holds __typename.
    ImageAdapter.toJson(writer, customScalarAdapters, value.primaryImage)
  }
}
