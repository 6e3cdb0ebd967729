/*
 * Reads and writes a SupportContent.HelpWithUsageArticle: a required __typename from the field
 * loop, then an ArticleFragment that BannerAdapter reads from and writes to the same reader and
 * writer.
 */
package app.product.graphql

object PrimaryImageAdapter : bb.a_2<SupportContent.HelpWithUsageArticle> {
    val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SupportContent.HelpWithUsageArticle {
        var typename: String? = null
        var articleFragment: ArticleFragment

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Order matters here: the loop over RESPONSE_NAMES ends first, then reader.C() runs, then
        // readBanner continues on the same reader, and a missing __typename is reported only after
        // the banner is read.
        reader.C()
        articleFragment = BannerAdapter.readBanner(reader, customScalarAdapters)

        if (typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return SupportContent.HelpWithUsageArticle(
            __typename = typename,
            articleFragment = articleFragment,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SupportContent.HelpWithUsageArticle) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        BannerAdapter.writeBanner(writer, customScalarAdapters, value.articleFragment)
    }
}
