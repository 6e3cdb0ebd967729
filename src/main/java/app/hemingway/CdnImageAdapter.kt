/*
 * Maps CdnImage2 to and from one "url" field, reading it via ReadUtil.read and writing it via the
 * adapter that customScalarAdapters gives for UriType.key.
 */
package app.hemingway

import android.net.Uri
import app.graphql.UriType
import app.shop.adapters.ReadUtil

object CdnImageAdapter: bb.a_2<CdnImage2> {
  val fieldNames = listOf("url")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): CdnImage2 {
    var url1: Uri? = null
    // Only result 0 stores a value, so if url never comes, url1 stays null and CdnImage2(null) is
    // still returned.
    while (reader.L1(fieldNames) == 0) {
      url1 = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
    }
    return CdnImage2(url1)
  }

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: CdnImage2) {
    writer.D("url")
    bb.b_2.b(customScalarAdapters.e(UriType.key)).a(writer, customScalarAdapters, value.url)
  }
}
