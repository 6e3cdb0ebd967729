/*
 * Maps a Header to and from the response by its one image field, handing the content to
 * TypenameContentAdapter wrapped by bb.b_2.c with true in both directions.
 */
package app.hemingway

import app.hemingway.HemingwayHeaderPropositionBlock.Header
import app.hemingway.HemingwayHeaderPropositionBlock.HeaderImage

public object ImageAdapter5: bb.a_2<Header> {

    public val RESPONSE_NAMES: List<String> = listOf("image")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Header {
        var image: HeaderImage? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> image = bb.b_2.c(TypenameContentAdapter, true).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // image is required: if the loop never saw it, bb.g_2.b is called with the field name
        // instead of building a Header with a null image.
        return Header(
            image = image ?: bb.g_2.b(reader, "image")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Header) {
        writer.D("image")
        bb.b_2.c(TypenameContentAdapter, true).a(writer, customScalarAdapters, value.image)
    }
}
