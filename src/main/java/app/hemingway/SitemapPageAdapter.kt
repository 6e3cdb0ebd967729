/*
 * Converts a HemingwaySitemapLinkV3, used here as SitemapPage, to and from the fields title,
 * sitemapNode and isFilterPage. Reading accepts the fields in any order until the name lookup
 * returns none of 0 to 2. It then checks that sitemapNode was seen and builds the value. Writing
 * emits the three fields in list order.
 */
package app.hemingway

import app.hemingway.HemingwaySitemapLinkV3 as SitemapPage
import app.hemingway.HemingwaySitemapLinkV3.SitemapNode2

object SitemapPageAdapter : bb.a_2<SitemapPage> {
    val RESPONSE_NAMES = listOf("title", "sitemapNode", "isFilterPage")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SitemapPage {
        var name: String? = null
        var sitemapNode: SitemapNode2? = null
        var isFilterPage: Boolean? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The response key title is stored in name, which becomes the first constructor
                // argument; the writer reads it back as value.title.
                0 -> name = bb.b_2.i.b(reader, customScalarAdapters)
                1 -> sitemapNode = bb.b_2.c(TitleUrlFormatAdapter, false).b(reader, customScalarAdapters)
                2 -> isFilterPage = bb.b_2.l.b(reader, customScalarAdapters)
                else -> {
                    // title and isFilterPage may stay null. A missing sitemapNode calls bb.g_2.b
                    // with the field name and then throws, so no page is ever returned without a
                    // node.
                    if (sitemapNode == null) {
                        bb.g_2.b(reader, "sitemapNode")
                        throw NullPointerException()
                    }
                    return SitemapPage(name, sitemapNode, isFilterPage)
                }
            }
        }
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SitemapPage) {
        writer.D("title")
        bb.b_2.i.a(writer, customScalarAdapters, value.title)
        writer.D("sitemapNode")
        bb.b_2.c(TitleUrlFormatAdapter, false).a(writer, customScalarAdapters, value.sitemapNode)
        writer.D("isFilterPage")
        bb.b_2.l.a(writer, customScalarAdapters, value.isFilterPage)
    }
}
