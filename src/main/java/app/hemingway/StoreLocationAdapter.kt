/*
 * Converts a StoreInformationBlock to and from a flat JSON object of nine fields. fromJson reads
 * names in a loop and dispatches each one by its index in RESPONSE_NAMES, either to a string
 * adapter or, for store, to OpeningHoursAdapter. Fields that are never seen stay null, and only id
 * is required. toJson writes all nine names in the same order into an object the caller has
 * opened, passing nulls through the nullable adapters.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter
import app.hemingway.HemingwayStoreInformationBlock.Store

internal object StoreLocationAdapter : ResponseAdapter<StoreInformationBlock> {

    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * matches on. Reordering or inserting names here therefore requires renumbering the branches
     * to match.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "accessibility",
        "accessibilityTip",
        "byCar",
        "byBike",
        "byPublicTransport",
        "stockLocationId",
        "store",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StoreInformationBlock {
        var id: String? = null
        var title: String? = null
        var accessibility: String? = null
        var accessibilityTip: String? = null
        var byCar: String? = null
        var byBike: String? = null
        var byPublicTransport: String? = null
        var stockLocationId: String? = null
        var store: Store? = null

        // Any result outside 0 to 8 ends the loop. For example, an object with only id "a" and
        // title null produces id "a" with every other field null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the non-null string adapter, and its absence is caught by missingField
                // when the block is built.
                0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                2 -> accessibility = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                3 -> accessibilityTip = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                4 -> byCar = Adapters.nullableString.fromJson(reader, customScalarAdapters)

                5 -> byBike = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                6 -> byPublicTransport = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                7 -> stockLocationId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                // store is parsed by OpeningHoursAdapter, wrapped so that it accepts null.
                8 -> store = Adapters.nullable(OpeningHoursAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return StoreInformationBlock(
            id = id ?: missingField(reader, "id"),
            title = title,
            accessibility = accessibility,
            accessibilityTip = accessibilityTip,
            byCar = byCar,
            byBike = byBike,
            byPublicTransport = byPublicTransport,
            stockLocationId = stockLocationId,
            store = store
        )
    }

    /**
     * Unlike fromJson, this writes every name even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreInformationBlock) {
        writer.name("id")
        Adapters.string.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.title)
        writer.name("accessibility")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.accessibility)
        writer.name("accessibilityTip")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.accessibilityTip)
        writer.name("byCar")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.byCar)
        writer.name("byBike")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.byBike)
        writer.name("byPublicTransport")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.byPublicTransport)
        writer.name("stockLocationId")
        Adapters.nullableString.toJson(writer, customScalarAdapters, value.stockLocationId)
        writer.name("store")
        Adapters.nullable(OpeningHoursAdapter, false).toJson(writer, customScalarAdapters, value.store)
    }
}
