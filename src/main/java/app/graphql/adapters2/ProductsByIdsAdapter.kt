/*
 * The list is read as List<ProductsById?>?, so both the whole list and each entry may be null.
 * Each non-null entry is parsed by ProductsByIdsItemAdapter, which reads __typename and then the
 * product fragment. The loop returns Data when selectName yields an index other than 0, and toJson
 * writes the key with the identical adapter chain.
 */
package app.graphql.adapters2

import accessory.query.ElnoNoProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

/**
 * Wraps the productsByIds list in ElnoNoProductsQuery.Data.
 */
object ProductsByIdsAdapter : ResponseAdapter<ElnoNoProductsQuery.Data> {

    internal val RESPONSE_NAMES: List<String> = listOf("productsByIds")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : ElnoNoProductsQuery.Data {
        var productsByIds: List<ElnoNoProductsQuery.ProductsById?>? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // An absent productsByIds key leaves the field null, and no missing-field check is
                // made.
                0 -> productsByIds = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.forType(ProductsByIdsItemAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> return ElnoNoProductsQuery.Data(productsByIds = productsByIds)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ElnoNoProductsQuery.Data) {
        value as ElnoNoProductsQuery.Data
        writer.name("productsByIds")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.forType(ProductsByIdsItemAdapter, true)))).toJson(writer, customScalarAdapters, value.productsByIds)
    }
}
