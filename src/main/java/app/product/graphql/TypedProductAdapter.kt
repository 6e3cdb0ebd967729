/*
 * Converts HelpWithIssuesArticle to and from JSON as a __typename plus an article fragment handled
 * by BannerAdapter. fromJson reads __typename, calls C on the reader, then lets
 * BannerAdapter.readBanner read the fragment from that same reader. toJson mirrors this by writing
 * __typename first and then calling writeBanner on the same writer.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.product.graphql.SupportContent.HelpWithIssuesArticle
import fb.JsonReader
import fb.JsonWriter

internal object TypedProductAdapter : ResponseAdapter<HelpWithIssuesArticle> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HelpWithIssuesArticle {
        var typename: String? = null
        while (true) {
            when (reader.L1((RESPONSE_NAMES))) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }
        reader.C()
        val fragment = BannerAdapter.readBanner(reader, customScalarAdapters)
        // The type name is required, so a null typename is passed to throwMissingField, and this
        // happens only after readBanner has returned.
        return HelpWithIssuesArticle(
            __typename = typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            articleFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HelpWithIssuesArticle
    ) {
        writer.D("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        BannerAdapter.writeBanner(writer, customScalarAdapters, value.articleFragment)
    }
}
