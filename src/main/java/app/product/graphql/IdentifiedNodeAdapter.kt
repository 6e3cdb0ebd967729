/*
 * Converts an order PrimaryImage, whose __typename and id sit beside the CdnAssetAdapter fields in
 * one JSON object. fromJson gathers __typename and id, rewinds, and then passes the same object to
 * CdnAssetAdapter. toJson writes the two keys and then has CdnAssetAdapter add its fields
 * alongside them. Both __typename and id are required.
 */
package app.product.graphql

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.json.Json.JsonReader2
import app.json.Json.JsonWriter

object IdentifiedNodeAdapter : ResponseAdapter<OrderStatusElement2.PrimaryImage> {
    val RESPONSE_NAMES = Lists.of(
        "__typename",
        "id"
    )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): OrderStatusElement2.PrimaryImage {
        var __typename: String? = null
        var id: String? = null
        // 0 sets __typename and 1 sets id, and a repeated key keeps its last value. Any other
        // selectName result ends this pass over the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment adapter reads the same object again from its start.
        reader.rewind()
        val cdnAsset = CdnAssetAdapter.fromJson(reader, customScalarAdapters)
        // The checks on __typename and id run in this constructor call, after CdnAssetAdapter has
        // already read the object.
        return OrderStatusElement2.PrimaryImage(
            __typename ?: DistanceFormatter.throwMissingField(reader, "__typename"),
            id ?: DistanceFormatter.throwMissingField(reader, "id"),
            cdnAsset
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderStatusElement2.PrimaryImage
    ) {
        writer.name("__typename")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.id)
        CdnAssetAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
