/*
 * Converts TextVideoBlocks to and from four fields, reading them in one pass keyed by position in
 * FIELD_NAMES. youtubeId and content are required and fall back to bb.g_2.b when absent, while
 * title and callToAction may stay null. callToAction is passed to SitemapCtaAdapter through the
 * same wrapping on both the read and write paths.
 */
package app.hemingway

import app.hemingway.TextVideoBlocks.CallToAction

object VideoBlockAdapter : bb.a_2<TextVideoBlocks> {

    /**
     * The branches in b assume this order: 0 is youtubeId, 1 is title, 2 is content and 3 is
     * callToAction.
     */
    val FIELD_NAMES = listOf("youtubeId", "title", "content", "callToAction")
    @Suppress("NAME_SHADOWING")
    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): TextVideoBlocks {
        var youtubeId: String? = null
        var title: String? = null
        var content: String? = null
        var callToAction: CallToAction? = null
        loop@while (true) {
            when (reader.L1(FIELD_NAMES)) {
                0 -> youtubeId = bb.b_2.a.b(reader, customScalarAdapters)
                1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> content = bb.b_2.a.b(reader, customScalarAdapters)
                // A new wrapper around SitemapCtaAdapter is built on each read. The write path
                // builds the same composition, so b and a handle callToAction the same way.
                3 -> callToAction = bb.b_2.b(
                    bb.b_2.c(
                        SitemapCtaAdapter,
                        true
                    )
                ).b(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        return TextVideoBlocks(
            youtubeId = youtubeId ?: bb.g_2.b(reader, "youtubeId"),
            title = title,
            content = content ?: bb.g_2.b(reader, "content"),
            callToAction = callToAction,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: TextVideoBlocks) {
        writer.D("youtubeId")
        bb.b_2.a.a(writer, customScalarAdapters, value.youtubeId)
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("content")
        bb.b_2.a.a(writer, customScalarAdapters, value.content)
        writer.D("callToAction")
        bb.b_2.b(
            bb.b_2.c(
                SitemapCtaAdapter,
                true
            )
        ).a(
            writer,
            customScalarAdapters,
            value.callToAction
        )
    }
}
