/*
 * Converts PillsBlock2.Entrance to and from JSON, where the pillsEntrance part is delegated to
 * CallToActionBlockAdapter2 on the same object. Reading scans for `__typename`, rewinds, and then
 * lets CallToActionBlockAdapter2 parse the object again. Writing emits `__typename` and then the
 * delegate's fields, without a nested key.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.missingField
import app.json.JsonReader2
import app.json.JsonWriter

object PillsEntranceAdapter: ResponseAdapter<PillsBlock2.Entrance> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): PillsBlock2.Entrance{
        var __typename: String? = null



        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // The rewind returns the reader to the start of the object that the name loop had partly
        // consumed, so the delegate reads it from the start.
        reader.rewind()
        val _pillsEntrance =CallToActionBlockAdapter2.fromJson(reader, customScalarAdapters)

        return PillsBlock2.Entrance(
            __typename = __typename ?: missingField(reader, "__typename"),

            pillsEntrance = _pillsEntrance
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PillsBlock2.Entrance) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)





        CallToActionBlockAdapter2.RESPONSE_NAMES
        CallToActionBlockAdapter2.toJson(writer, customScalarAdapters, value.pillsEntrance)

    }
}
