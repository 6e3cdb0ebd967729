/*
 * Builds an Accessory PrimaryImage from a __typename string and an Image produced by
 * app.product.graphql.CdnUrlAdapter. b collects __typename, calls reader.C(), and then reads the
 * Image with the same reader before checking that __typename arrived. a writes __typename and then
 * the Image through CdnUrlAdapter.write. ProductAdapter7 uses this object for its primaryImage
 * field.
 */
package app.graphql.adapters2

import accessory.query.Accessory.PrimaryImage
import app.product.graphql.CdnUrlAdapter
import app.product.graphql.Image

object ProductTypenameAdapter: bb.a_2<PrimaryImage> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): PrimaryImage {
        var __typename: String? = null
        while (true) {
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else {
                __typename = bb.b_2.a.b(reader, customScalarAdapters)
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.C()
        val image: Image = CdnUrlAdapter.read(reader, customScalarAdapters)
        if (__typename == null) {
            bb.g_2.b(reader, "__typename")
        } else {
            return PrimaryImage(typename = __typename!!, image = image)
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: PrimaryImage,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }

}
