/*
 * Reads and writes HardwareModelProductQuery.Brand, a one-field object whose name may be absent or
 * null. fromJson loops until selectName stops matching, storing each name value in _name. toJson
 * always emits the name key, even when the value is null.
 */
package app.graphql.adapters2

import accessory.query.HardwareModelProductQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedAdapter2:Adapter<HardwareModelProductQuery.Brand> {
  val RESPONSE_NAMES: List<String> = listOf("name")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HardwareModelProductQuery.Brand {
    var _name: kotlin.String? = null
    while (true) {
      when (reader.selectName(NamedAdapter2.RESPONSE_NAMES)) {
        0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No missing-field check is made, so an object without name still yields a Brand with a null
    // name.
    return HardwareModelProductQuery.Brand(
      name = _name
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HardwareModelProductQuery.Brand
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
