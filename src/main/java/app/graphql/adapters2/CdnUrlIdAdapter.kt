/*
 * Converts ProductScreenQuery.CdnImage between reader and writer: cdnUrl is a Uri handled by the
 * UriType scalar adapter, and id is a String. b collects both fields by the index reader.L1
 * returns, and a writes them in fieldNames order.
 */
package app.graphql.adapters2

import android.net.Uri
import app.graphql.UriType
import accessory.query.ProductScreenQuery

object CdnUrlIdAdapter : bb.a_2<ProductScreenQuery.CdnImage> {
    val fieldNames = listOf("cdnUrl", "id")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductScreenQuery.CdnImage {
        var cdnUrl: Uri? = null
        var id: String? = null
        while(true) {
            // Branch numbers follow the order of fieldNames, so 0 is cdnUrl and 1 is id. This is
            // the reverse of IdCdnUrlAdapter, and reordering the list without the branches would
            // swap the two fields.
            when(reader.L1(fieldNames)) {
                0 -> cdnUrl = customScalarAdapters.e<Uri>(UriType.type).b(reader, customScalarAdapters)
                1 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field still null after the loop is replaced by what bb.g_2.b returns for the reader
        // and that field's name.
        return ProductScreenQuery.CdnImage(
                cdnUrl = cdnUrl ?: bb.g_2.b(reader, "cdnUrl"),
                id = id ?: bb.g_2.b(reader, "id")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductScreenQuery.CdnImage) {
        writer.D("cdnUrl")
        customScalarAdapters.e<Uri>(UriType.type).a(writer, customScalarAdapters, value.cdnUrl)
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
    }
}
