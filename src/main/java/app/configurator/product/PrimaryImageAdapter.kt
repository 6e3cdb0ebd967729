/*
 * Reads and writes a configurator product's primary image. One JSON object yields both parts: the
 * typename is taken from the object's fields first, then the same object is read again as the
 * image fragment. Writing puts the typename first and the fragment's fields after it.
 */
package app.configurator.product

import app.product.graphql.CdnUrlAdapter

object PrimaryImageAdapter : bb.a_2<ConfiguratorProduct.PrimaryImage> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.PrimaryImage {
        var __typename: String? = null
        while (true) {
            // Any answer other than 0 ends the loop, so fields other than __typename are left for
            // the fragment read.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the image fragment fields
        reader.C()
        val image = CdnUrlAdapter.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            bb.g_2.b(reader, "__typename")
        }
        return ConfiguratorProduct.PrimaryImage(
            __typename = __typename,
            image = image,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.PrimaryImage) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        CdnUrlAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
