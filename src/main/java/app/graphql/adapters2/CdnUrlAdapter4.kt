/*
 * Converts between Image1 and its one cdnUrl field. Both directions use the Uri adapter that
 * customScalarAdapters returns for UriType.key, so reading and writing share one conversion.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery.Image1
import android.net.Uri
import app.graphql.UriType

object CdnUrlAdapter4 : bb.a_2<Image1> {
    val RESPONSE_NAMES: List<String> = listOf<String>("cdnUrl")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): Image1 {
        var cdnUrl: Uri? = null
        while (true) {
            // Any index other than 0, the position of cdnUrl in RESPONSE_NAMES, ends the loop. A
            // repeated cdnUrl replaces the earlier value.
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else
                cdnUrl = customScalarAdapters.e<Uri>(UriType.key)
                    .b(reader, customScalarAdapters) as Uri
        }
        if (cdnUrl == null) {
            bb.g_2.b(reader, "cdnUrl")
        } else {
            return Image1(cdnUrl = cdnUrl)
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: Image1,
    ) {
        writer.D("cdnUrl")
        customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.cdnUrl)
    }
}
