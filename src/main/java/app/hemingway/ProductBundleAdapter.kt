/*
 * Converts HemingwayEyeCatchersBlock.EyeCatchersProduct, a __typename paired with the
 * hemingwayEyeCatchersProduct value that ProductContentAdapter handles, to and from JSON. fromJson
 * finds __typename, rewinds and hands the reader to ProductContentAdapter; toJson writes
 * __typename, then ProductContentAdapter writes its fields into the same object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

internal object ProductBundleAdapter : ResponseAdapter<HemingwayEyeCatchersBlock.EyeCatchersProduct> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEyeCatchersBlock.EyeCatchersProduct) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProductContentAdapter.toJson(writer, customScalarAdapters, value.hemingwayEyeCatchersProduct)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayEyeCatchersBlock.EyeCatchersProduct {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding is needed because the __typename loop may have consumed fields that
    // ProductContentAdapter must read from the object's start.
    reader.rewind()
    val eyeCatchersProduct = ProductContentAdapter.fromJson(reader, customScalarAdapters)
    return HemingwayEyeCatchersBlock.EyeCatchersProduct(
        __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
        hemingwayEyeCatchersProduct = eyeCatchersProduct
    )
  }
}
