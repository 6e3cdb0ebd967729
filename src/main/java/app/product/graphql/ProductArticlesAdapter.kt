/*
 * Converts ProductSupportArticleFragment between JSON and objects: a required productId string
 * plus an optional list of articles, each handled by ArticleAdapter. Reading collects the two keys
 * in whatever order they come. Writing emits productId and then articles, using the same adapter
 * chain for the list in both directions.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object ProductArticlesAdapter : ResponseAdapter<ProductSupportArticleFragment> {
    val RESPONSE_NAMES = Lists.of(
        "productId",
        "articles"
    )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): ProductSupportArticleFragment {
        var productId: String? = null
        var articles: List<ProductSupportArticleFragment.Article>? = null
        // Index 0 reads productId and index 1 reads the articles list. The first other selectName
        // result stops the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> productId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The outer list may be null when present, and each element is passed through
                // notNull, so null entries are rejected.
                1 -> articles =
                    Adapters.nullable(
                        Adapters.list(
                            Adapters.notNull(
                                Adapters.nullable(
                                    ArticleAdapter,
                                    false
                                )
                            )
                        )
                    )
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // productId goes to DistanceFormatter.throwMissingField when it was never set. articles is
        // passed on as read, so a missing key and an explicit null both give null.
        return ProductSupportArticleFragment(
            productId ?: DistanceFormatter.throwMissingField(reader, "productId"),
            articles
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductSupportArticleFragment
    ) {
        writer.name("productId")
        // This matches the read side, where productId is non-null once the missing-field check has
        // passed.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productId)
        writer.name("articles")
        Adapters.nullable(
            Adapters.list(
                Adapters.notNull(Adapters.nullable(ArticleAdapter, false))
            )
        )
            .toJson(writer, customScalarAdapters, value.articles)
    }
}
