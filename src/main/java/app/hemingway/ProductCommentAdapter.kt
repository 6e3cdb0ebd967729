/*
 * Reads a HemingwayProduct.PrimaryImage by scanning the object for __typename and id, rewinding,
 * and then letting HighAndLowImageAdapter read the same object for the image fragment. Writing
 * puts out __typename and id first and then passes the rest to HighAndLowImageAdapter.write.
 */
package app.hemingway

import app.product.graphql.HighAndLowImageAdapter
import app.hemingway.HemingwayProduct.PrimaryImage

object ProductCommentAdapter : bb.a_2<PrimaryImage> {

    val RESPONSE_NAMES = listOf("__typename", "id")
    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PrimaryImage {
        var typename: String? = null
        var id: String? = null
        // Indexes 0 and 1 follow the order of RESPONSE_NAMES, and any other index ends the scan. A
        // field that appears twice keeps its last value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)

                1 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.C()
        val highAndLowImage = HighAndLowImageAdapter.read(reader, customScalarAdapters)
        // Both fields are required, so a field the scan did not see is taken from bb.g_2.b, given
        // its name.
        return PrimaryImage(
            __typename = typename ?: bb.g_2.b(reader, "__typename"),
            id = id ?: bb.g_2.b(reader, "id"),
            highAndLowImage = highAndLowImage
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PrimaryImage) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        HighAndLowImageAdapter.write(writer, customScalarAdapters, value.highAndLowImage)
    }
}
