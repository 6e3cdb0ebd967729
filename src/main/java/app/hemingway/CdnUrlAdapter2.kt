/*
 * Reads and writes CdnImage as an object whose only field, cdnUrl, goes through the scalar adapter
 * registered for UriType.key. b and a delegate to read and write, so other adapters can call those
 * two directly.
 */
package app.hemingway

import android.net.Uri
import app.graphql.UriType

internal object CdnUrlAdapter2 : bb.a_2<CdnImage> {

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): CdnImage = read(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CdnImage) = write(writer, customScalarAdapters, value)

  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): CdnImage {
    var cdnUrl: Uri? = null

    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> cdnUrl = customScalarAdapters.e<Uri>(UriType.key).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // If cdnUrl was never assigned, bb.g_2.b with the reader and the field name supplies the value
    // rather than null.
    return CdnImage(cdnUrl = cdnUrl ?: bb.g_2.b(reader, "cdnUrl"))
  }

  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CdnImage) {
    writer.D("cdnUrl")
    customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.cdnUrl)
  }

  val FIELD_NAMES = listOf("cdnUrl")
}
