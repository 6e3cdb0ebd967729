/*
 * Maps a HighlightedArticle to and from its single id field through bb.b_2.a. b requires the id to
 * be present, and a writes the same field name that b reads.
 */
package app.graphql.adapters2

import accessory.query.HasSupportArticlesQuery.HighlightedArticle

object IdAdapter6: bb.a_2<HighlightedArticle> {
    val RESPONSE_NAMES: List<String> = listOf<String>("id")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): HighlightedArticle {
        var id: String? = null
        while (true) {
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else {
                id = bb.b_2.a.b(reader, customScalarAdapters)
            }
        }
        // This branch has no return, so bb.g_2.b cannot return normally here and b produces no
        // HighlightedArticle without an id.
        if (id == null) {
            bb.g_2.b(reader, "id")
        } else {
            return HighlightedArticle(id = id!!)
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: HighlightedArticle,
    ) {
        writer.D("id")
        bb.b_2.a.a(writer, customScalarAdapters, value.id)
    }

}
