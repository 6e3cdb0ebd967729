/*
 * Reads and writes ProductScreenQuery.CdnUrlImage, whose single required field cdnUrl is held as
 * an android Uri. Both directions go through the adapter that customScalarAdapters returns for
 * UriType.type, so the Uri's JSON form is decided there and not here.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import android.net.Uri
import app.graphql.UriType
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object CdnUrlAdapter3: Adapter<ProductScreenQuery.CdnUrlImage> {
  val RESPONSE_NAMES: List<String> = listOf("cdnUrl")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.CdnUrlImage {
    var cdnUrl: Uri? = null
    while (true) {
      when (reader.selectName(CdnUrlAdapter3.RESPONSE_NAMES)) {
        // If the cdnUrl key repeats, the later value overwrites the earlier one.
        0 -> cdnUrl = customScalarAdapters.responseAdapterFor<Uri>(UriType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If cdnUrl never appeared, the value comes from missingField with the reader and the field
    // name instead of from a parsed Uri.
    return ProductScreenQuery.CdnUrlImage(
      cdnUrl = cdnUrl ?: missingField(reader, "cdnUrl")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductScreenQuery.CdnUrlImage
  ) {
    writer.name("cdnUrl")
    customScalarAdapters.responseAdapterFor<Uri>(UriType.type).toJson(writer, customScalarAdapters, value.cdnUrl)

  }
}
