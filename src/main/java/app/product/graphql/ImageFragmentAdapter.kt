/*
 * Reads and writes a SupportContent.HighlightedArticle made of a required __typename and an
 * ArticleFragment that BannerAdapter handles on the same reader and writer.
 */
package app.product.graphql

object ImageFragmentAdapter : bb.a_2<SupportContent.HighlightedArticle> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SupportContent.HighlightedArticle {
        var typename: String? = null
        var articleFragment: ArticleFragment

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The banner is read only after the __typename loop and reader.C(), from the same reader,
        // and the __typename check comes after it.
        reader.C()
        articleFragment = BannerAdapter.readBanner(reader, customScalarAdapters)

        if (typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return SupportContent.HighlightedArticle(
            __typename = typename,
            articleFragment = articleFragment,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SupportContent.HighlightedArticle) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // Unlike __typename, the banner gets no writer.D call before it; writeBanner takes the
        // same writer directly.
        BannerAdapter.writeBanner(writer, customScalarAdapters, value.articleFragment)
    }
}
