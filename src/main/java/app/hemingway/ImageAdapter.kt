/*
 * Reads and writes a MobileHeader that holds one image. The image itself goes to
 * TypenameCardAdapter through the same bb.b_2.c wrapper in both directions.
 */
package app.hemingway

/**
 * Adapter for [HemingwayHeaderPropositionBlock.MobileHeader].
 */
object ImageAdapter : bb.a_2<HemingwayHeaderPropositionBlock.MobileHeader> {

    val RESPONSE_NAMES: List<String> = listOf(
        "image",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HemingwayHeaderPropositionBlock.MobileHeader {
        var image: HemingwayHeaderPropositionBlock.Image? = null

        // A repeated image field keeps the last value read.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            image = bb.b_2.c(TypenameCardAdapter, true).b(reader, customScalarAdapters)
        }

        // When no image index was read, image is taken from bb.g_2.b with the field name instead.
        return HemingwayHeaderPropositionBlock.MobileHeader(
            image = image ?: bb.g_2.b(reader, "image"),
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayHeaderPropositionBlock.MobileHeader,
    ) {
        writer.D("image")
        bb.b_2.c(TypenameCardAdapter, true).a(writer, customScalarAdapters, value.image)
    }

}
