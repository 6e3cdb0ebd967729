/*
 * Reads and writes an image object with a single url field, a Uri handled through the scalar
 * adapters for UriType. Reading leaves url null if the field never appears, and writing emits the
 * url key unconditionally.
 */
package app.product.gallery

import app.shop.adapters.ReadUtil
import android.net.Uri
import app.analytics.core.b0_2
import app.graphql.UriType

internal object ImageAdapter : bb.a_2<OverarchingImage.Image> {
  private val RESPONSE_NAMES = listOf("url")

  override fun b(reader: fb.f_2, customScalarAdapters: b0_2): OverarchingImage.Image {
    var url: Uri? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> url = ReadUtil.read(customScalarAdapters, UriType.type, reader, customScalarAdapters) as Uri?
        else -> break
      }
    }

    return OverarchingImage.Image(url = url)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: OverarchingImage.Image) {
    writer.D("url")
    bb.b_2.b(customScalarAdapters.e(UriType.type)).a(writer, customScalarAdapters, value.url)
  }
}
