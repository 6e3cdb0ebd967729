package app.hemingway

/**
 * Adapter for [HemingwayProductLineComparisonBlock.MobileHeader].
 */
object ImageAdapter : bb.a_2<HemingwayProductLineComparisonBlock.MobileHeader> {

    val RESPONSE_NAMES: List<String> = listOf(
        "image",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HemingwayProductLineComparisonBlock.MobileHeader {
        var image: HemingwayProductLineComparisonBlock.Image? = null

        while (reader.L1(RESPONSE_NAMES) == 0) {
            // The image field is not nullable here, so a null in the input does not yield a null
            // image.
            image = bb.b_2.c(ImageAdapter6, true).b(reader, customScalarAdapters)
        }

        return HemingwayProductLineComparisonBlock.MobileHeader(
            image = image ?: bb.g_2.b(reader, "image"),
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayProductLineComparisonBlock.MobileHeader,
    ) {
        writer.D("image")
        bb.b_2.c(ImageAdapter6, true).a(writer, customScalarAdapters, value.image)
    }

}
