/*
 * Converts a Product of the aliased response type, which has an integer id, a name and a primary
 * image. fromJson collects the three fields by their position in RESPONSE_NAMES and requires all
 * of them. The image is read and written through TypedIdAdapter wrapped by Adapters.obj. toJson
 * relies on IndexedKeyUtil to emit the id together with the name of the following field.
 */
package app.product.graphql

import app.product.graphql.OrderSummaryData as FacetsResponse
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.shop.adapters.IndexedKeyUtil
import json.JsonReader2
import json.JsonWriter

object ProductAdapter : ResponseAdapter<FacetsResponse.Product> {
    val RESPONSE_NAMES = listOf("id", "name", "primaryImage")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FacetsResponse.Product {
        var productId: Int? = null
        var name: String? = null
        var primaryImage: FacetsResponse.PrimaryImage? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike every other id field in these adapters, this id is parsed as an Int.
                0 -> productId = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> primaryImage = Adapters.obj(TypedIdAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return FacetsResponse.Product(
                id = productId ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                primaryImage = primaryImage ?: missingField(reader, "primaryImage")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacetsResponse.Product) {
        writer.name("id")
        // Writes the id and then the name of the next field.
        IndexedKeyUtil.writeIndexed(value.id, Adapters.IntAdapter, writer, customScalarAdapters, "name")
        // No writer.name call comes before this value because the previous call already emitted
        // the "name" key, and adding one would write that key twice.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        Adapters.obj(TypedIdAdapter, true).toJson(writer, customScalarAdapters, value.primaryImage)
    }
}
