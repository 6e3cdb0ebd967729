/*
 * Converts a primary image made of __typename, id and the HighAndLowImage fragment. Reading makes
 * two passes over the same reader: first the two named keys, then reader.C() before
 * HighAndLowImageAdapter.read takes the fragment's fields. Writing emits the two keys and then
 * hands the fragment to HighAndLowImageAdapter.write, so fragment keys follow the named ones.
 */
package app.catalog.search2

import app.product.graphql.HighAndLowImageAdapter

internal object ItemAdapter : bb.a_2<SearchResultsProductsFragment.PrimaryImage> {

    val RESPONSE_NAMES = listOf(
        "__typename",
        "id"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.PrimaryImage,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
        HighAndLowImageAdapter.RESPONSE_NAMES
        HighAndLowImageAdapter.write(writer, customScalarAdapters, value.highAndLowImage)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.PrimaryImage {
        var typename: String? = null
        var id: String? = null
        while (true) {
            // Index 0 is __typename and 1 is id, matching RESPONSE_NAMES; any other index ends the
            // first pass.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> id = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind before reading the fragment fields
        reader.C()
        val highAndLowImage = HighAndLowImageAdapter.read(reader, customScalarAdapters)
        // These checks run after the fragment read, so the fragment is parsed even when __typename
        // or id turns out to be missing.
        if (typename == null) bb.g_2.b(reader, "__typename")
        if (id == null) bb.g_2.b(reader, "id")

        return SearchResultsProductsFragment.PrimaryImage(
            __typename = typename,
            id = id,
            highAndLowImage = highAndLowImage,
        )
    }
}
