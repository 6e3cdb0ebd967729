/*
 * Reads and writes ProductScreenQuery.Section, whose only field, type, is an optional
 * ProductPageLayoutSection. FilterOperatorEnumAdapter, made nullable, converts the enum value, so
 * the mapping between JSON values and enum entries is decided there. This adapter only routes the
 * type key to it.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.graphql.ProductPageLayoutSection
import adapters.FilterOperatorEnumAdapter
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object TypeAdapter:Adapter<ProductScreenQuery.Section> {
  val RESPONSE_NAMES: List<String> = listOf("type")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Section {
    var type: ProductPageLayoutSection? = null
    while (true) {
      when (reader.selectName(TypeAdapter.RESPONSE_NAMES)) {
        0 ->
          type = FilterOperatorEnumAdapter.nullable().fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // An absent type key and a null one both give a Section whose type is null.
    return ProductScreenQuery.Section(
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductScreenQuery.Section
  ) {
    writer.name("type")
    FilterOperatorEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

  }
}
