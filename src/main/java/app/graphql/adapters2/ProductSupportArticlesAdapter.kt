/*
 * Maps the root Data of the support-article-by-product-ids query: a nullable list of nullable
 * entries, with each non-null entry parsed by ProductArticlesAdapter. A missing key or a JSON null
 * leaves the list null.
 */
package app.graphql.adapters2

import accessory.query.ProductSupportArticleByProductIdsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object ProductSupportArticlesAdapter : ResponseAdapter<ProductSupportArticleByProductIdsQuery.Data> {
    private val RESPONSE_NAMES = listOf("productSupportArticlesByProducts")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductSupportArticleByProductIdsQuery.Data {
        var productSupportArticlesByProducts: List<ProductSupportArticleByProductIdsQuery.ProductSupportArticlesByProduct?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The notNull flag is true here, whereas the sibling adapters pass false. The
                // element adapter rewinds its reader, and the write chain below repeats the same
                // wrapping, so change both chains together.
                0 -> productSupportArticlesByProducts = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(ProductArticlesAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> return ProductSupportArticleByProductIdsQuery.Data(productSupportArticlesByProducts = productSupportArticlesByProducts)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductSupportArticleByProductIdsQuery.Data) {
        writer.name("productSupportArticlesByProducts")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(ProductArticlesAdapter, true)))).toJson(writer, customScalarAdapters, value.productSupportArticlesByProducts)
    }
}
