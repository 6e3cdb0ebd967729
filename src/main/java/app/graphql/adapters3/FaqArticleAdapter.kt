/*
 * Converts an Article to and from a reader and a writer, field by field. In b, each branch number
 * of reader.L1's result matches the index of a name in RESPONSE_NAMES, and any other result ends
 * the loop and builds the Article. The method a writes the same five names in that order. Both
 * directions nest BlockUnionAdapter for blocks the same way, so a change on one side must be
 * copied to the other.
 */
package app.graphql.adapters3

import app.functional.r_2
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object FaqArticleAdapter : a_2<SelreTecByRelativeUrlQuery.Article> {
    /**
     * Inserting or reordering a name here shifts every branch number in b.
     */
    val RESPONSE_NAMES = r_2.j("id", "title", "author", "lastModified", "blocks")

    override fun b(reader: f_2, customScalarAdapters: b0_2): SelreTecByRelativeUrlQuery.Article {
        var id: String? = null
        var title: String? = null
        var author: String? = null
        var lastModified: String? = null
        var blocks: List<SelreTecByRelativeUrlQuery.Block?>? = null
        // Fields that are never matched stay null. Only id goes through bb.g_2.b when missing; the
        // rest reach the Article as null.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> id = b_2.a.b(reader, customScalarAdapters)
                1 -> title = b_2.i.b(reader, customScalarAdapters)
                2 -> author = b_2.i.b(reader, customScalarAdapters)
                3 -> lastModified = b_2.i.b(reader, customScalarAdapters)
                4 -> blocks = b_2.b(
                    b_2.a(
                        b_2.b(b_2.c(BlockUnionAdapter, true))
                    )
                ).b(reader, customScalarAdapters)
                else -> return SelreTecByRelativeUrlQuery.Article(
                    id = id ?: bb.g_2.b(reader, "id"),
                    title = title,
                    author = author,
                    lastModified = lastModified,
                    blocks = blocks
                )
            }
        }
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: SelreTecByRelativeUrlQuery.Article) {
        writer.D("id")
        b_2.a.a(writer, customScalarAdapters, value.id)
        writer.D("title")
        b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("author")
        b_2.i.a(writer, customScalarAdapters, value.author)
        writer.D("lastModified")
        b_2.i.a(writer, customScalarAdapters, value.lastModified)
        writer.D("blocks")
        b_2.b(
            b_2.a(
                b_2.b(b_2.c(
                    BlockUnionAdapter,
                    true
                ))
            )
        ).a(writer, customScalarAdapters, value.blocks)
    }
}
