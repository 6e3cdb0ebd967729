/*
 * Converts a wish-list product's specification JSON object into WishListProduct.Specification and
 * back. Its only field is the nullable absoluteUrl, which is read and written through the Uri
 * scalar adapter registered under UriType.key.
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

internal object AbsoluteUrlAdapter2 : ResponseAdapter<WishListProduct.Specification> {
  private val RESPONSE_NAMES: List<String> = listOf("absoluteUrl")

  override fun fromJson(reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters): WishListProduct.Specification {
    var absoluteUrl: Uri? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The result is cast to Uri?, and no missing-field check follows the loop, so an object
        // without this key still builds a Specification with a null absoluteUrl.
        0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?
        else -> break
      }
    }

    return WishListProduct.Specification(
      absoluteUrl = absoluteUrl
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: WishListProduct.Specification) {
    writer.name("absoluteUrl")
    // Wrapped in Adapters.nullable because absoluteUrl may be null.
    Adapters.nullable(customScalarAdapters.adapterFor<Uri>(UriType.key)).toJson(writer, customScalarAdapters,
        value.absoluteUrl)
  }
}
