/*
 * Parses one entry of ElnoNoProductsQuery.productsByIds in two passes over the same object. First
 * it takes __typename, then it rewinds and lets ProductAdapter from the search2 package read the
 * product fragment. The two results are combined into ProductsById. toJson writes __typename and
 * then lets ProductAdapter write its fields into the same object.
 */
package app.graphql.adapters2

import accessory.query.ElnoNoProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.catalog.search2.ProductAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ProductsByIdsItemAdapter : ResponseAdapter<ElnoNoProductsQuery.ProductsById> {

    internal val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : ElnoNoProductsQuery.ProductsById {
        var typename: String? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Rewinds the buffered object so ProductAdapter reads the same entry.
                    reader.rewind()
                    val wishlistProduct = ProductAdapter.fromJson(reader, customScalarAdapters)
                    // This check runs after ProductAdapter has read the object, so an error from
                    // the fragment parse surfaces before a missing __typename is reported.
                    if (typename == null) DistanceFormatter.throwMissingField(reader, responseField = "__typename")
                    return ElnoNoProductsQuery.ProductsById(__typename = typename, wishListProduct = wishlistProduct)
                }
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : ElnoNoProductsQuery.ProductsById) {
        value as ElnoNoProductsQuery.ProductsById
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before this call, so ProductAdapter's output continues the current
        // object alongside __typename.
        ProductAdapter.toJson(writer, customScalarAdapters, value.wishListProduct)
    }
}
