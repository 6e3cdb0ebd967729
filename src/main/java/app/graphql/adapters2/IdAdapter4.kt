/*
 * Parses and writes RecentlyViewedProductsQuery.PrimaryImage, an object with one required string
 * id. Only the id slot is filled while reading. toJson emits just that one field into an object
 * the caller has opened.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

internal object IdAdapter4:Adapter<RecentlyViewedProductsQuery.PrimaryImage> {
  val RESPONSE_NAMES: List<String> = listOf("id")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.PrimaryImage {
    var id: String? = null
    while (true) {
      when (reader.selectName(IdAdapter4.RESPONSE_NAMES)) {
        0 ->
          id = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The id is never defaulted here, and missingField decides what happens when no id key was
    // seen.
    return RecentlyViewedProductsQuery.PrimaryImage(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecentlyViewedProductsQuery.PrimaryImage
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

  }
}
