/*
 * Converts a store image made of __typename, id and the CdnUrl fragment. Reading takes the two
 * named keys, calls reader.C(), then lets CdnUrlAdapter.read parse the fragment from the same
 * object. Writing emits both keys and then delegates the fragment to CdnUrlAdapter.write.
 */
package app.catalog.search2

import app.product.graphql.CdnUrlAdapter

internal object StoreRefAdapter : bb.a_2<StoreFragment.Image> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment.Image,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)
        writer.D("id")
        // The id key is written from the imageId property, and b reads it back into imageId, so
        // the key and property names differ.
        bb.b_2.a.a(writer, customScalarAdapters, value.imageId)
        CdnUrlAdapter.RESPONSE_NAMES
        CdnUrlAdapter.write(writer, customScalarAdapters, value.image)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment.Image {
        var typename: String? = null
        var id: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind before reading the fragment fields
        reader.C()
        val image = CdnUrlAdapter.read(reader, customScalarAdapters)
        // Both required checks follow the fragment read, so a missing __typename or id is reported
        // only after CdnUrlAdapter has parsed its part.
        if (typename == null) bb.g_2.b(reader, "__typename")
        if (id == null) bb.g_2.b(reader, "id")

        return StoreFragment.Image(
            typename = typename,
            imageId = id,
            image = image,
        )
    }
}
