/*
 * Converts HemingwayExternalLinkV3 values, with b and a forwarding to decode and encode. These
 * read and write title and absoluteUrl in the order of RESPONSE_NAMES.
 */
package app.hemingway

/**
 * Adapter for [HemingwayExternalLinkV3].
 */
object LinkAdapter : bb.a_2<HemingwayExternalLinkV3> {

    /**
     * decode's when branches depend on these positions: 0 is title and 1 is absoluteUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "absoluteUrl",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HemingwayExternalLinkV3 = decode(reader, customScalarAdapters)

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayExternalLinkV3,
    ) = encode(writer, customScalarAdapters, value)

    fun decode(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HemingwayExternalLinkV3 {
        var title: String? = null
        var absoluteUrl: String? = null

        // Loops until reader.L1 returns an index other than 0 or 1. Repeated fields overwrite, and
        // fields never seen stay null.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> absoluteUrl = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        return HemingwayExternalLinkV3(
            title = title,
            absoluteUrl = absoluteUrl ?: bb.g_2.b(reader, "absoluteUrl"),
        )
    }

    fun encode(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HemingwayExternalLinkV3,
    ) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)

        writer.D("absoluteUrl")
        bb.b_2.a.a(writer, customScalarAdapters, value.absoluteUrl)
    }

}
