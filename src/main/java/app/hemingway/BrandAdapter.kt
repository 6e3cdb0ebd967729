/*
 * Reads and writes GarleVoBrand.Brand by taking __typename from the object, then rewinding so
 * ImageItemAdapter can read the brand fragment from that same object. toJson writes both sets of
 * fields into one object and never opens or closes it itself.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object BrandAdapter : ResponseAdapter<GarleVoBrand.Brand> {
  private val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GarleVoBrand.Brand {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already moved past __typename, so the reader goes back to the object's
    // first field before readImageItem runs.
    reader.rewind()
    val brand = ImageItemAdapter.readImageItem(reader, customScalarAdapters)
    return GarleVoBrand.Brand(
      __typename = __typename ?: throwMissingField(reader, "__typename"),
      brand = brand
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GarleVoBrand.Brand) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageItemAdapter.toJson(writer, customScalarAdapters, value.brand)
  }
}
