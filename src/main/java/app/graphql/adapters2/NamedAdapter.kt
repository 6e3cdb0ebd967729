package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

/**
 * Maps a brand that has only a name, read with the nullable string adapter.
 */
object NamedAdapter : ResponseAdapter<RecentlyViewedProductsQuery.Brand> {
    val RESPONSE_NAMES = listOf(
            "name")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyViewedProductsQuery.Brand) {
        writer.name("name")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecentlyViewedProductsQuery.Brand {
        var name: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the "name" key is absent, the loop ends before the string adapter is called, so no
        // missing-field check runs here.
        return RecentlyViewedProductsQuery.Brand(name = name)
    }
}
