/*
 * Writes HemingwayEntranceDisplayTypeV3 as its rawValue string and reads such strings back into
 * entries.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.json.JsonReader2
import app.json.JsonWriter

object StatusEnumAdapter2 : ResponseAdapter<HemingwayEntranceDisplayTypeV3> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEntranceDisplayTypeV3) {
        writer.value(value.rawValue)
    }

    /**
     * Reads one string and returns the first entry whose rawValue equals it, falling back to
     * UNKNOWN__ when none does.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> HemingwayEntranceDisplayTypeV3.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayEntranceDisplayTypeV3.UNKNOWN__ }
}
