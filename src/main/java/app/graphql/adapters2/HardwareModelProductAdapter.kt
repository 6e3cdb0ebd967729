/*
 * Maps the data root of HardwareModelProductQuery, whose single field productByHardwareModelId may
 * be null. Reading and writing both delegate to ProductAdapter7, wrapped by obj(false) and by
 * nullable(). obj(false) handles the object braces without buffering, and nullable() passes a JSON
 * null through as a Kotlin null.
 */
package app.graphql.adapters2

import accessory.query.HardwareModelProductQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object HardwareModelProductAdapter :Adapter<HardwareModelProductQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("productByHardwareModelId")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): HardwareModelProductQuery.Data {
    var productByHardwareModelId: HardwareModelProductQuery.Product? = null
    while (true) {
      when (reader.selectName(HardwareModelProductAdapter.RESPONSE_NAMES)) {
        // An absent key also yields null, since the variable starts null and no missing-field
        // check follows.
        0 -> productByHardwareModelId = ProductAdapter7.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return HardwareModelProductQuery.Data(
      productByHardwareModelId = productByHardwareModelId
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HardwareModelProductQuery.Data
  ) {
    writer.name("productByHardwareModelId")
    // This mirrors the wrapper chain in fromJson, so a null product is written as JSON null under
    // the key.
    ProductAdapter7.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.productByHardwareModelId)

  }
}
