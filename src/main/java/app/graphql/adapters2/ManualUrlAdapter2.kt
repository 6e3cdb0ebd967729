/*
 * Maps a product manual, a single required manualUrl, between JSON and ProductScreenQuery.Manual,
 * with the URL held as an android Uri.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import android.net.Uri
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object ManualUrlAdapter2 :
  ResponseAdapter<ProductScreenQuery.Manual> {
  val RESPONSE_NAMES = listOf("manualUrl")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Manual {
    var manualUrl: Uri? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The Uri adapter is not built here but looked up in customScalarAdapters under
        // UriType.key, so parsing depends on an adapter having been registered for that key.
        0 -> manualUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If manualUrl never appears, throwMissingField is called instead of building Manual.
    return ProductScreenQuery.Manual(
      manualUrl = manualUrl ?: throwMissingField(reader, "manualUrl")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Manual) {
    writer.name("manualUrl")
    customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.manualUrl)
  }
}
