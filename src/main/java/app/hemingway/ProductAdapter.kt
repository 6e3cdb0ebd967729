/*
 * Reads and writes a HemingwayInspirationalBlock.Slide with four fields, each through its own
 * adapter chain: EntranceBlockAdapter for product, ImageAdapter6 for mobileImage, and
 * LinkCardAdapter inside a list chain for highlights. All four fields may end up null, because
 * none has a fallback.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock as InspirationalBlock

/**
 * Adapter for [InspirationalBlock.Slide].
 */
object ProductAdapter : bb.a_2<InspirationalBlock.Slide> {

    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "product",
        "mobileImage",
        "highlights",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): InspirationalBlock.Slide {
        var title: String? = null
        var product: InspirationalBlock.Product? = null
        var mobileImage: InspirationalBlock.MobileImage? = null
        var highlights: List<InspirationalBlock.Highlight>? = null

        // Indexes 0 to 3 follow RESPONSE_NAMES order, and any other index ends the loop. A
        // repeated field keeps its last value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> product = bb.b_2.b(bb.b_2.c(EntranceBlockAdapter, true)).b(reader, customScalarAdapters)
                2 -> mobileImage = bb.b_2.b(bb.b_2.c(ImageAdapter6, false)).b(reader, customScalarAdapters)
                // Null entries are dropped after reading, so [a, null, b] becomes [a, b]. A null
                // list stays null through ?.filterNotNull.
                3 -> highlights = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkCardAdapter, false))))
                    .b(reader, customScalarAdapters)?.filterNotNull()
                else -> break
            }
        }

        return InspirationalBlock.Slide(
            title = title,
            product = product,
            mobileImage = mobileImage,
            highlights = highlights,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: InspirationalBlock.Slide,
    ) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)

        writer.D("product")
        bb.b_2.b(bb.b_2.c(EntranceBlockAdapter, true)).a(writer, customScalarAdapters, value.product)

        writer.D("mobileImage")
        bb.b_2.b(bb.b_2.c(ImageAdapter6, false)).a(writer, customScalarAdapters, value.mobileImage)

        writer.D("highlights")
        // This uses the same chain as the read side for highlights, so the two must change
        // together.
        bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(LinkCardAdapter, false))))
            .a(writer, customScalarAdapters, value.highlights)
    }

}
