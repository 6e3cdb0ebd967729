/*
 * Converts ProductScreenQuery.Full with the same two fields as CdnUrlIdAdapter but in the opposite
 * order: id first, then cdnUrl through the UriType scalar adapter.
 */
package app.graphql.adapters2

import android.net.Uri
import app.graphql.UriType
import accessory.query.ProductScreenQuery

object IdCdnUrlAdapter : bb.a_2<ProductScreenQuery.Full> {
    val fieldNames = listOf("id", "cdnUrl")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductScreenQuery.Full {
        var id: String? = null
        var cdnUrl: Uri? = null
        while(true) {
            // Index 0 is id and 1 is cdnUrl, matching fieldNames here. Any other returned value,
            // such as 2, ends the loop.
            when(reader.L1(fieldNames)) {
                0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> cdnUrl = customScalarAdapters.e<Uri>(UriType.type).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductScreenQuery.Full(
                id = id ?: bb.g_2.b(reader, "id"),
                cdnUrl = cdnUrl ?: bb.g_2.b(reader, "cdnUrl")
        )
    }

    /**
     * Fields are written in fieldNames order, and each name goes to writer.D just before its
     * value.
     */
    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductScreenQuery.Full) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("cdnUrl")
        customScalarAdapters.e<Uri>(UriType.type).a(writer, customScalarAdapters, value.cdnUrl)
    }
}
