/*
 * Maps a productType object with one required singularName string to ProductTypeData and back;
 * ProductAdapter2 calls it for productType.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import model.ResponseData.ProductTypeData

internal object SingularNameAdapter : Adapter<ProductTypeData> {

  val RESPONSE_NAMES = listOf(
    "singularName",
  )

  /**
   * The loop reads singularName at index 0 and stops on any other selectName result. If the key
   * never arrives, Assertions.missingField is reached for singularName.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductTypeData {
    var singularName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> singularName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ProductTypeData(
      singularName = singularName ?: Assertions.missingField(reader, "singularName")
    )
  }

  /**
   * Writes only the name and its value and does not open or close an object itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductTypeData) {
    writer.name("singularName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.singularName)
  }
}
