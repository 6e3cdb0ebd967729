/*
 * Converts a product screen thumbnail, made of a string id and a cdnUrl held as an android Uri,
 * between JSON and ProductScreenQuery.Thumbnail. ProductImagesAdapter uses it for its thumbnail
 * field.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import json.JsonReader2
import json.JsonWriter

object ProductImageAdapter :
  ResponseAdapter<ProductScreenQuery.Thumbnail> {
  /**
   * The indexes in this list are what selectName returns, so 0 means id and 1 means cdnUrl.
   * Reordering the list means reordering the when branches.
   */
  val RESPONSE_NAMES = listOf("id", "cdnUrl")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.Thumbnail {
    var id: String? = null
    var cdnUrl: Uri? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cdnUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required and checked in order. For {"id": "a"}, id passes, cdnUrl is null,
    // and throwMissingField is called for cdnUrl.
    return ProductScreenQuery.Thumbnail(
      id = id ?: throwMissingField(reader, "id"),
      cdnUrl = cdnUrl ?: throwMissingField(reader, "cdnUrl")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.Thumbnail) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("cdnUrl")
    customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.cdnUrl)
  }
}
