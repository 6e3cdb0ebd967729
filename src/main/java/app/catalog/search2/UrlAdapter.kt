/*
 * Maps a promo icon image object with one nullable url field to
 * PromotionalContentPromoIcon.PromoIconImage and back, using the Uri scalar adapter registered
 * under UriType.key.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.UriType
import app.json.JsonReader2
import app.json.JsonWriter
import app.shop.adapters.ReadUtil

internal object UrlAdapter : ResponseAdapter<PromotionalContentPromoIcon.PromoIconImage> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): PromotionalContentPromoIcon.PromoIconImage {
    var url: Uri? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The value is cast to Uri?, and no missing-field check follows, so an absent url key
        // leaves the image with a null url.
        0 -> url = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?
        else -> break
      }
    }

    return PromotionalContentPromoIcon.PromoIconImage(
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: PromotionalContentPromoIcon.PromoIconImage) {
    writer.name("url")
    // Adapters.nullable lets a null url be written.
    Adapters.nullable(customScalarAdapters.adapterFor<Uri>(UriType.key)).toJson(writer, customScalarAdapters,
        value.url)
  }
}
