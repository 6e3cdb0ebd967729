/*
 * Wraps a RecentlyViewedProductsQuery.Product inside a RecentlyViewedProduct, delegating the
 * product object to ProductAdapter6. fromJson reads until selectName returns an index other than
 * 0, and a missing product key gives a wrapper with product = null. toJson writes the key and
 * hands the value to the same nullable adapter.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ProductWrapperAdapter2 : ResponseAdapter<RecentlyViewedProductsQuery.RecentlyViewedProduct> {

    internal val RESPONSE_NAMES: List<String> = listOf("product")
    override fun fromJson(reader : JsonReader2, customScalarAdapters : CustomScalarAdapters) : RecentlyViewedProductsQuery.RecentlyViewedProduct {
        var product: RecentlyViewedProductsQuery.Product? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                // Required-field checks on the inner product, such as id and name, happen in
                // ProductAdapter6, not here.
                0 -> product = Adapters.nullable(Adapters.forType(ProductAdapter6, false)).fromJson(reader, customScalarAdapters)
                else -> return RecentlyViewedProductsQuery.RecentlyViewedProduct(product = product)
            }
        }
    }

    override fun toJson(writer : JsonWriter, customScalarAdapters : CustomScalarAdapters, value : RecentlyViewedProductsQuery.RecentlyViewedProduct) {
        value as RecentlyViewedProductsQuery.RecentlyViewedProduct
        writer.name("product")
        Adapters.nullable(Adapters.forType(ProductAdapter6, false)).toJson(writer, customScalarAdapters, value.product)
    }
}
