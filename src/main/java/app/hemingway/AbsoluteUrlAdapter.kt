/*
 * Maps HemingwayProduct.Specification to and from a response object with one absoluteUrl field of
 * the UriType custom scalar. It reads with b and writes with a.
 */
package app.hemingway

import android.net.Uri
import app.graphql.UriType
import app.shop.adapters.ReadUtil

internal object AbsoluteUrlAdapter : bb.a_2<HemingwayProduct.Specification> {
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayProduct.Specification {
    var absoluteUrl: Uri? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> absoluteUrl =
            ReadUtil.readScalar(customScalarAdapters, UriType.key, reader, customScalarAdapters) as Uri?
        else -> break
      }
    }
    // absoluteUrl stays null if the loop ends before index 0 is returned, so a missing field
    // yields a Specification with a null URL.
    return HemingwayProduct.Specification(absoluteUrl = absoluteUrl)
  }
  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayProduct.Specification) {
    writer.D("absoluteUrl")
    bb.b_2.b(customScalarAdapters.e<Uri>(UriType.key))
        .a(writer, customScalarAdapters, value.absoluteUrl)
  }
  val RESPONSE_NAMES = listOf("absoluteUrl")
}
