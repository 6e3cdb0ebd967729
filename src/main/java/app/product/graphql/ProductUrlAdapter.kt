/*
 * Reads and writes ProductAlternatives.Specification, which holds one optional absoluteUrl as a
 * Uri. Reading uses ReadUtil.read, and writing uses the adapter that customScalarAdapters holds
 * for UriType.key, so both depend on that key.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType
import app.shop.adapters.ReadUtil

object ProductUrlAdapter : bb.a_2<ProductAlternatives.Specification> {
    val RESPONSE_NAMES = listOf(
        "absoluteUrl",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductAlternatives.Specification {
        var absoluteUrl: Uri? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> absoluteUrl = ReadUtil.read(customScalarAdapters, UriType.key, reader, customScalarAdapters)
                else -> break
            }
        }

        // absoluteUrl is not checked, so a response without it gives a Specification with a null
        // absoluteUrl.
        return ProductAlternatives.Specification(
            absoluteUrl = absoluteUrl,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductAlternatives.Specification) {
        writer.D("absoluteUrl")
        bb.b_2.b(customScalarAdapters.e<Uri>(UriType.key)).a(writer, customScalarAdapters, value.absoluteUrl)
    }
}
