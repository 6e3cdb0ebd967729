/*
 * Converts SecondChanceProductQuery.Brand to and from JSON, and its only field, name, is an
 * optional string. fromJson stores the value in _name, keeping the last occurrence if the key
 * repeats and leaving it null when the key is absent. toJson always writes the name key, emitting
 * JSON null for a null name.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter2: Adapter<SecondChanceProductQuery.Brand> {
  val RESPONSE_NAMES: List<String> = listOf("name")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Brand {
    var _name: kotlin.String? = null
    while (true) {
      when (reader.selectName(NameAdapter2.RESPONSE_NAMES)) {
        // NullableStringAdapter accepts a JSON null here, so a null name is read without error.
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SecondChanceProductQuery.Brand(
      name = _name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SecondChanceProductQuery.Brand
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
