/*
 * Converts a ProductImage, an id string plus a cdnUrl Uri, to and from GraphQL data. In both
 * directions the Uri goes through the custom scalar adapter looked up under UriType.type, so
 * customScalarAdapters must hold that entry.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType

object CdnAssetAdapter : bb.a_2<ProductImage> {
  val RESPONSE_NAMES = listOf("id", "cdnUrl")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductImage {
    var id: String? = null
    var cdnUrl: Uri? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)

        1 -> cdnUrl = customScalarAdapters.e<Uri>(UriType.type).b(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // Unlike a cart line, a field still null after the loop is not stored as null; it is passed
    // with its name to bb.g_2.b.
    return ProductImage(
      id = id ?: bb.g_2.b(reader, "id"),
      cdnUrl = cdnUrl ?: bb.g_2.b(reader, "cdnUrl")
    )
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductImage) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)

    writer.D("cdnUrl")
    customScalarAdapters.e<Uri>(UriType.type).a(writer, customScalarAdapters, value.cdnUrl)
  }
}
