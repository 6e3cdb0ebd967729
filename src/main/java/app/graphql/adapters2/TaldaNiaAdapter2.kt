/*
 * Converts ProductScreenQuery.GalraNia, a pair of optional string lists named pros and cons, to
 * and from JSON. Both directions build the same adapter chain for each list.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object TaldaNiaAdapter2 : ResponseAdapter<ProductScreenQuery.GalraNia> {
    val RESPONSE_NAMES = listOf(
            "pros",
            "cons")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductScreenQuery.GalraNia) {
        writer.name("pros")
        // A list may be null, but its elements go through nonNullStringAdapter, so each element is
        // expected to be a non-null string.
        Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).write(writer, customScalarAdapters, value.pros)
        writer.name("cons")
        Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).write(writer, customScalarAdapters, value.cons)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductScreenQuery.GalraNia {
        var pros: List<String>? = null
        var cons: List<String>? = null
        // Either key may be absent; for example, {"pros": ["light"]} reads as pros = ["light"] and
        // cons = null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pros = Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).read(reader, customScalarAdapters)
                1 -> cons = Adapters.nullable(Adapters.list(Adapters.nonNullStringAdapter)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ProductScreenQuery.GalraNia(
                pros = pros,
                cons = cons)
    }
}
