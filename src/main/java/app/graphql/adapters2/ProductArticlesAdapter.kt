/*
 * Maps one entry of productSupportArticlesByProducts. It first scans for __typename, then rewinds
 * the reader and lets the fragment adapter, imported as ProductArticlesKeysAdapter, read the same
 * object into productSupportArticleFragment. Both passes share one reader, so the rewind must come
 * before the fragment read. The fragment is called through read and write rather than fromJson and
 * toJson.
 */
package app.graphql.adapters2

import accessory.query.ProductSupportArticleByProductIdsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.throwMissingField
import app.product.graphql.ProductArticlesAdapter as ProductArticlesKeysAdapter
import json.JsonReader2
import json.JsonWriter

object ProductArticlesAdapter : ResponseAdapter<ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct {
        // This field is required. If the first pass finds no __typename, throwMissingField is
        // reached only after the fragment has already been read.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // the fragment reads the same object again from the start
                    reader.rewind()
                    val productSupportArticleFragment = ProductArticlesKeysAdapter.read(reader, customScalarAdapters)
                    return ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct(
                        __typename = __typename ?: throwMissingField(reader, "__typename"),
                        productSupportArticleFragment = productSupportArticleFragment
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes the fragment's fields flat into the same object, after __typename.
        ProductArticlesKeysAdapter.write(writer, customScalarAdapters, value.productSupportArticleFragment)
    }
}
