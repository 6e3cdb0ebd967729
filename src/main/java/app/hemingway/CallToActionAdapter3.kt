/*
 * Builds a HemingwayCallToActionV3.Link from one object in two passes. The first pass takes only
 * __typename, and after the rewind LinkAdapter5 reads the whole object again into hemingwayLinkV3.
 * Writing follows the same shape: it writes __typename first, then lets LinkAdapter5 write the
 * rest.
 */
package app.hemingway

object CallToActionAdapter3 : bb.a_2<HemingwayCallToActionV3.Link> {

    val RESPONSE_NAMES = listOf("__typename")
    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayCallToActionV3.Link {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewind so the fragment adapter reads the same object from the start
        reader.C()
        val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)
        // If the first pass saw no __typename, the value comes from bb.g_2.b, given the field
        // name.
        return HemingwayCallToActionV3.Link(
            __typename = typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayLinkV3 = hemingwayLinkV3
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayCallToActionV3.Link) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
    }
}
