/*
 * Reads and writes ProductScreenQuery.TypedImage, which holds a required __typename and id plus an
 * image fragment parsed by CdnUrlAdapter. fromJson first collects the two strings, then rewinds
 * the reader so the fragment adapter can read the whole object from its start. Both strings fall
 * to missingField when absent. toJson writes __typename, then id, then the fragment's fields into
 * the same object.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.product.graphql.CdnUrlAdapter
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

internal object TypenameIdAdapter: Adapter<ProductScreenQuery.TypedImage> {
  /**
   * Index 0 is __typename and index 1 is id, matching the branches of the when in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.TypedImage {
    var typename: kotlin.String? = null
    var id: kotlin.String? = null
    while (true) {
      when (reader.selectName(TypenameIdAdapter.RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 ->
          id = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // CdnUrlAdapter meets __typename and id again during its pass, but its result is stored only
    // as image.
    val fragment_imagefragment = CdnUrlAdapter.fromJson(reader, customScalarAdapters)
    // Both fallbacks run after the fragment has been parsed, with __typename checked before id.
    return ProductScreenQuery.TypedImage(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      image = fragment_imagefragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductScreenQuery.TypedImage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    CdnUrlAdapter.toJson(writer, customScalarAdapters, value.image)

  }
}
