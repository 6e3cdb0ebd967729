/*
 * Converts the RecentlyViewedProducts query's root data: a nullable list whose entries are objects
 * read by ProductWrapperAdapter2. fromJson stores the list when selectName reports index 0 and
 * returns as soon as it reports anything else, so an absent list gives Data holding null. toJson
 * writes the name and the list through the same composed adapter, built with false.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

/**
 * Reads the query's data: "recentlyViewedProducts", a nullable list of non-null entries (the
 * selections' [ProductView!]), each read by ProductWrapperAdapter2.
 */
object RecentlyViewedProductsAdapter : ResponseAdapter<RecentlyViewedProductsQuery.Data> {
    private val RESPONSE_NAMES = listOf("recentlyViewedProducts")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.Data {
        var recentlyViewedProducts: List<RecentlyViewedProductsQuery.RecentlyViewedProduct>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable wraps the whole list, not its entries: a JSON null list is accepted,
                // while each entry goes straight to the object adapter.
                0 -> recentlyViewedProducts = Adapters.nullable(Adapters.list(Adapters.obj(ProductWrapperAdapter2, false))).fromJson(reader, customScalarAdapters)
                else -> return RecentlyViewedProductsQuery.Data(recentlyViewedProducts = recentlyViewedProducts)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProductsQuery.Data) {
        writer.name("recentlyViewedProducts")
        Adapters.nullable(Adapters.list(Adapters.obj(ProductWrapperAdapter2, false))).toJson(writer, customScalarAdapters, value.recentlyViewedProducts)
    }
}
