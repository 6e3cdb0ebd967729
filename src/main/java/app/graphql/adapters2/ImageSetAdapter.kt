/*
 * Reads and writes an ImageWithVariants with id, thumbnail and full fields. b loops, branching on
 * the index that L1 gives against RESPONSE_NAMES, and stores each field. It leaves the loop on any
 * other index and then checks the three fields. a writes the same names in the same order, using
 * bb.b_2.a for the id and the UriType.key Uri adapter for both images.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery.ImageWithVariants
import android.net.Uri
import app.graphql.UriType

object ImageSetAdapter: bb.a_2<ImageWithVariants> {
    /**
     * The indexes 0, 1 and 2 in b's when are these positions, so reordering this list without the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>("id", "thumbnail", "full")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): ImageWithVariants {
        var id: String? = null

        var thumbnail: Uri? = null

        var full: Uri? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    id = bb.b_2.a.b(reader, customScalarAdapters)
                    continue
                }

                1 -> {
                    thumbnail =
                        customScalarAdapters.e<Uri>(UriType.key)
                            .b(reader, customScalarAdapters) as Uri
                    continue
                }

                2 -> {
                    full =
                        customScalarAdapters.e<Uri>(UriType.key)
                            .b(reader, customScalarAdapters) as Uri
                    continue
                }
            }

            // Reached only when the index is none of 0, 1 or 2; every matched branch continues the
            // loop instead.
            break
        }

        // The first missing field in the order id, thumbnail, full is the one reported. A response
        // lacking both thumbnail and full reports only thumbnail.
        if (id == null) {
            bb.g_2.b(reader, "id")
        } else {
            if (thumbnail == null) {
                bb.g_2.b(reader, "thumbnail")
            } else {
                if (full == null) {
                    bb.g_2.b(reader, "full")
                } else {
                    return ImageWithVariants(id = id!!, thumbnail = thumbnail!!, full = full!!)
                }
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ImageWithVariants,
    ) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("thumbnail")
        customScalarAdapters.e<Uri>(UriType.key).a(
            writer,
            customScalarAdapters,
            value.thumbnail
        )
        writer.D("full")
        customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.full)
    }

}
