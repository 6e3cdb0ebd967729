/*
 * Maps a JSON object to HemingwayDetailVisualEntrancesBlock.Entrances and back by combining a
 * `__typename` string with a hemingwayEntrances value that EntrancesAdapter3 reads from the very
 * same object. fromJson collects `__typename`, rewinds, and hands the reader to EntrancesAdapter3.
 * toJson writes `__typename` and then EntrancesAdapter3's output inside one flat object.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object CdnImageAdapter2: ResponseAdapter<HemingwayDetailVisualEntrancesBlock.Entrances> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): HemingwayDetailVisualEntrancesBlock.Entrances{
        var __typename: String? = null



        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The name loop has already moved past `__typename`, so the rewind lets EntrancesAdapter3
        // read from the object's start rather than from where the loop stopped.
        reader.rewind()
        val _hemingwayEntrances =EntrancesAdapter3.fromJson(reader, customScalarAdapters)

        return HemingwayDetailVisualEntrancesBlock.Entrances(
            __typename = __typename ?: missingField(reader, "__typename"),

            hemingwayEntrances = _hemingwayEntrances
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayDetailVisualEntrancesBlock.Entrances) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)





        EntrancesAdapter3.responseNames
        EntrancesAdapter3.toJson(writer, customScalarAdapters, value.hemingwayEntrances)

    }
}
