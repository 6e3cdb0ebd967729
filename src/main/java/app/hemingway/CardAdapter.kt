/*
 * Converts TextBlocks to and from the reader and writer types, with b and a only forwarding to
 * decode and encode. decode fills title, content and callToAction from the field indexes that
 * reader.L1 returns, and stops at the first index it does not know. encode writes the three fields
 * back in the same order.
 */
package app.hemingway

/**
 * Adapter for [TextBlocks].
 */
object CardAdapter : bb.a_2<TextBlocks> {

    /**
     * Order matters here, because decode's when branches assume these positions. Reordering the
     * list means reordering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "content",
        "callToAction",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): TextBlocks = decode(reader, customScalarAdapters)

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: TextBlocks,
    ) = encode(writer, customScalarAdapters, value)

    fun decode(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): TextBlocks {
        var title: String? = null
        var content: String? = null
        var callToAction: TextBlocks.CallToAction? = null

        // A field seen twice overwrites its earlier value, so the last one wins. Fields never seen
        // stay null.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> content = bb.b_2.a.b(reader, customScalarAdapters)
                2 -> callToAction = bb.b_2.b(bb.b_2.c(CallToActionBlockAdapter3, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return TextBlocks(
            title = title,
            content = content ?: bb.g_2.b(reader, "content"),
            callToAction = callToAction,
        )
    }

    fun encode(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: TextBlocks,
    ) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)

        writer.D("content")
        bb.b_2.i.a(writer, customScalarAdapters, value.content)

        writer.D("callToAction")
        bb.b_2.b(bb.b_2.c(CallToActionBlockAdapter3, true)).a(writer, customScalarAdapters, value.callToAction)
    }

}
