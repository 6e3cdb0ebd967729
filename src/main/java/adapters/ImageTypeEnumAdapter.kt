/*
 * Turns HemingwayEyecatcherDisplayTypeV3 entries into their rawValue strings on write, and turns
 * strings back into entries on read.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayEyecatcherDisplayTypeV3
import app.json.JsonReader2
import app.json.JsonWriter

object ImageTypeEnumAdapter : ResponseAdapter<HemingwayEyecatcherDisplayTypeV3> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEyecatcherDisplayTypeV3) {
        writer.value(value.rawValue)
    }

    /**
     * Takes the first entry with an equal rawValue. When none matches, the result is UNKNOWN__
     * instead of a failure.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> HemingwayEyecatcherDisplayTypeV3.entries.firstOrNull { it.rawValue == rawValue } ?: HemingwayEyecatcherDisplayTypeV3.UNKNOWN__ }
}
