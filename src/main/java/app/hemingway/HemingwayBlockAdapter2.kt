/*
 * Reads and writes an Entrances value as one JSON object shared by two adapters. This one handles
 * __typename, and EntrancesAdapter3, imported here as HemingwayEntrancesAdapter, handles
 * hemingwayEntrances from the same object. On read it collects __typename, rewinds, and lets the
 * delegate parse the whole object again. On write it emits __typename followed by the delegate's
 * fields, with no nested object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter
import app.hemingway.EntrancesAdapter3 as HemingwayEntrancesAdapter
import app.hemingway.HemingwayImageEntrancesBlock.Entrances

object HemingwayBlockAdapter2 : ResponseAdapter<Entrances> {
    val RESPONSE_NAMES__typename = listOf<String>(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Entrances
    ) {
        writer.run {
            name("__typename")
            Adapters.string.toJson(this, customScalarAdapters, value.__typename)
            HemingwayEntrancesAdapter.toJson(this, customScalarAdapters, value.hemingwayEntrances)
        }
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Entrances {
        var __typename: String? = null
        var hemingwayEntrances : HemingwayEntrances
        while (true) {
            when (reader.selectName(RESPONSE_NAMES__typename)) {
                0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
            // Without the rewind, the delegate would start after the fields the loop above has
            // already consumed.
            reader.rewind()
            hemingwayEntrances = HemingwayEntrancesAdapter.fromJson(reader, customScalarAdapters)

        return Entrances(
            __typename = __typename ?: missingField(reader, "__typename"),
            hemingwayEntrances = hemingwayEntrances
        )
    }
}
