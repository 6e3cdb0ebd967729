/*
 * Reads and writes an AuthorImage. b takes only __typename from the named fields, then lets
 * CdnUrlAdapter2 read hemingwayImage from the same object; a writes __typename and then the fields
 * from CdnUrlAdapter2 with no wrapping key.
 */
package app.hemingway

import app.hemingway.SpecialistFooterBlocks.AuthorImage

public object FooterAdapter: bb.a_2<AuthorImage> {

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): AuthorImage {
        var __typename: String? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The fragment is read again from the start of the same object
        reader.C()
        val hemingwayImage = CdnUrlAdapter2.read(reader, customScalarAdapters)

        // A missing __typename goes to bb.g_2.b with the reader and the field name instead of
        // being left null.
        return AuthorImage(
            __typename = __typename ?: bb.g_2.b(reader, "__typename"),
            hemingwayImage = hemingwayImage
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: AuthorImage) {
        val __typename = value.__typename
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, __typename)

        CdnUrlAdapter2.write(writer, customScalarAdapters, value.hemingwayImage)
    }
}
