/*
 * Converts an order line's Product between JSON and OrderStatusElement2.Product. fromJson reads an
 * int id, a name, a primary image through IdentifiedNodeAdapter, a sales price through
 * IncludingVatAdapter3 and a manual through ManualUrlAdapter2, then requires all but manual.
 * toJson writes the keys in RESPONSE_NAMES order, with id passed through
 * IndexedKeyUtil.writeIndexed.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter
import app.shop.adapters.IndexedKeyUtil

object ProductDetailAdapter : ResponseAdapter<OrderStatusElement2.Product> {
    val RESPONSE_NAMES = Lists.of(
        "id",
        "name",
        "primaryImage",
        "salesPrice",
        "manual"
    )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OrderStatusElement2.Product {
        var id: Int? = null
        var name: String? = null
        var primaryImage: OrderStatusElement2.PrimaryImage? = null
        var salesPrice: OrderStatusElement2.SalesPrice? = null
        var manual: OrderStatusElement2.Manual? = null
        // Indices 0 to 4 follow RESPONSE_NAMES order, and a repeated key keeps its last value. Any
        // other selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // primaryImage passes true as the second argument to nullable, while salesPrice
                // and manual pass false. toJson uses the same flags.
                2 -> primaryImage =
                Adapters.nullable(IdentifiedNodeAdapter, true)
                    .fromJson(reader, customScalarAdapters)
                3 -> salesPrice =
                Adapters.nullable(IncludingVatAdapter3, false)
                    .fromJson(reader, customScalarAdapters)
                4 -> manual =
                (
                    Adapters.nullable(
                        ManualUrlAdapter2,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Four of the five fields are required: an id, name, primaryImage or salesPrice left null
        // goes to DistanceFormatter.throwMissingField. Only manual may stay null.
        return OrderStatusElement2.Product(
            id ?: DistanceFormatter.throwMissingField(reader, "id"),
            name ?: DistanceFormatter.throwMissingField(reader, "name"),
            primaryImage ?: DistanceFormatter.throwMissingField(reader, "primaryImage"),
            salesPrice ?: DistanceFormatter.throwMissingField(reader, "salesPrice"),
            manual
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderStatusElement2.Product
    ) {
        writer.name("id")
        // Also writes the "name" key after the id.
        IndexedKeyUtil.writeIndexed(value.id, Adapters.intAdapter, writer, customScalarAdapters, "name")
        // The name value goes through anyAdapter right after writeIndexed returns, so it lands
        // under the key that call emitted.
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("primaryImage")
        Adapters.nullable(
            IdentifiedNodeAdapter,
            true
        )
            .toJson(writer, customScalarAdapters, value.primaryImage)
        writer.name("salesPrice")
        Adapters.nullable(
            IncludingVatAdapter3,
            false
        )
            .toJson(writer, customScalarAdapters, value.salesPrice)
        writer.name("manual")
        Adapters.nullable(ManualUrlAdapter2, false).toJson(
            writer,
            customScalarAdapters,
            value.manual
        )
    }
}
