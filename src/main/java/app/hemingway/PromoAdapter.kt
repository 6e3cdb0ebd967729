/*
 * Reads and writes a SelreTecListColumn. title and content go through bb.b_2.i, image through
 * ImageAdapter2, links through a list chain around LinkAdapter4, and callToAction through
 * ContentAdapter, which handles the __typename-plus-fragment shape. Every field is optional, and
 * none has a fallback.
 */
package app.hemingway

/**
 * Adapter for [SelreTecListColumn].
 */
object PromoAdapter : bb.a_2<SelreTecListColumn> {

    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "image",
        "content",
        "links",
        "callToAction",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): SelreTecListColumn {
        var title: String? = null
        var image: SelreTecListColumn.Image? = null
        var content: String? = null
        // The element type is nullable, so null entries in links are kept, unlike the highlights
        // list in ProductAdapter.
        var links: List<SelreTecListColumn.Link?>? = null
        var callToAction: SelreTecListColumn.CallToAction? = null

        // Indexes 0 to 4 follow RESPONSE_NAMES order, and any other index stops reading. Repeated
        // fields keep the last value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> image = bb.b_2.b(bb.b_2.c(ImageAdapter2, false)).b(reader, customScalarAdapters)
                2 -> content = bb.b_2.i.b(reader, customScalarAdapters)
                3 -> links = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkAdapter4, false))))
                    .b(reader, customScalarAdapters)
                4 -> callToAction = bb.b_2.b(bb.b_2.c(ContentAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return SelreTecListColumn(
            title = title,
            image = image,
            content = content,
            links = links,
            callToAction = callToAction,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SelreTecListColumn,
    ) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)

        writer.D("image")
        bb.b_2.b(bb.b_2.c(ImageAdapter2, false)).a(writer, customScalarAdapters, value.image)

        writer.D("content")
        bb.b_2.i.a(writer, customScalarAdapters, value.content)

        writer.D("links")
        // Each write uses the same adapter chain and flag as its read above, so changing one side
        // means changing both.
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkAdapter4, false))))
            .a(writer, customScalarAdapters, value.links)

        writer.D("callToAction")
        bb.b_2.b(bb.b_2.c(ContentAdapter, true)).a(writer, customScalarAdapters, value.callToAction)
    }

}
