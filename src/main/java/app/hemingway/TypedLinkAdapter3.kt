/*
 * Turns ImageEntrancesBlock.Link into and out of a __typename plus a hemingwayLinkV3 value handled
 * by LinkAdapter5. b collects __typename, calls reader.C(), and lets LinkAdapter5.fromJson read
 * the object. a writes __typename, then calls LinkAdapter5.toJson with no writer.D call before it.
 */
package app.hemingway

import app.hemingway.HemingwayImageEntrancesBlock as ImageEntrancesBlock

object TypedLinkAdapter3 : bb.a_2<ImageEntrancesBlock.Link> {
    val typenameKeys = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageEntrancesBlock.Link {
        var __typename: String? = null
        while (reader.L1(typenameKeys) == 0) {
            __typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // back to the start of the object so the fragment adapter sees every field
        reader.C()

        val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)

        // A Link is never built without __typename. The throw names that field and comes after
        // LinkAdapter5.fromJson has run.
        if (__typename == null) {
            throw bb.g_2.b(reader, "__typename")
        }
        return ImageEntrancesBlock.Link(__typename, hemingwayLinkV3)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ImageEntrancesBlock.Link) {
        val link = value
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, link.__typename)

        LinkAdapter5.RESPONSE_NAMES
        LinkAdapter5.toJson(writer, customScalarAdapters, link.hemingwayLinkV3)
    }

}
