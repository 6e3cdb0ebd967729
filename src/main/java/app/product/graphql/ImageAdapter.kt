/*
 * Converts a product image between its serialized form and ProductImageData. b loops over incoming
 * fields to fill id and cdnUrl, and a emits them back under the same two keys. RESPONSE_NAMES
 * fixes the field positions that both methods follow.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType

object ImageAdapter : bb.a_2<ProductImageData> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): ProductImageData {
        // Both locals start null so that the end-of-object branch can tell which fields never
        // arrived.
        var id: String? = null
        var cdnUrl: Uri? = null

        while (
            true
        ) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                1 ->
                    cdnUrl = customScalarAdapters.e<Uri>(UriType.key)
                        .b(reader, customScalarAdapters)
                else -> {
                    // Each required value that is still null is passed by name to bb.g_2.b before
                    // ProductImageData is built.
                    if (id ==
                        null
                    )
                        bb.g_2.b(reader, "id")
                    if (cdnUrl ==
                        null
                    )
                        bb.g_2.b(
                            reader, "cdnUrl"
                        )
                    return ProductImageData(
                        cdnUrl = cdnUrl,
                        id = id
                    )
                }
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ProductImageData
    ) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("cdnUrl")
        customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.cdnUrl)
    }

    val RESPONSE_NAMES = listOf("id", "cdnUrl")
}
