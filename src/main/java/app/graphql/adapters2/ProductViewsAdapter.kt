/*
 * Converts the data of the register product view mutation, a single required productViews object
 * that TrackProductViewAdapter reads and writes.
 */
package app.graphql.adapters2

import accessory.query.RegisterProductViewMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ProductViewsAdapter :
  ResponseAdapter<RegisterProductViewMutation.Data> {
  val RESPONSE_NAMES = listOf("productViews")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RegisterProductViewMutation.Data {
    var productViews: RegisterProductViewMutation.ProductViews? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This fragment has no nullable() wrapper, unlike the fragments in most of these adapters;
        // whether the key is absent is checked below.
        0 -> productViews = Adapters.fragment(TrackProductViewAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent productViews key leaves the variable null, which leads to throwMissingField rather
    // than to a Data without the field.
    return RegisterProductViewMutation.Data(
      productViews = productViews ?: throwMissingField(reader, "productViews")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterProductViewMutation.Data) {
    writer.name("productViews")
    Adapters.fragment(TrackProductViewAdapter, false).toJson(writer, customScalarAdapters, value.productViews)
  }
}
