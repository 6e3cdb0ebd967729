/*
 * Converts between ProductManual and a response object whose only field is manualUrl. Both
 * directions hand the Uri to the adapter that customScalarAdapters holds under UriType.key.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType

object ManualUrlAdapter : bb.a_2<ProductManual> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): ProductManual {
        var _0_manualUrl: Uri? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _0_manualUrl =
                    customScalarAdapters.e<Uri>(UriType.key).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If manualUrl never arrives, the local stays null, so the elvis passes the reader and the
        // field name to bb.g_2.b instead.
        return ProductManual(
            manualUrl = _0_manualUrl ?: bb.g_2.b(reader, "manualUrl")
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ProductManual
    ) {
        writer.D("manualUrl")
        customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.manualUrl)
    }

    val RESPONSE_NAMES = listOf(
        "manualUrl"
    )
}
