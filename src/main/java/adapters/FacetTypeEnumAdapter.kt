/*
 * Reads and writes DeviceType as a JSON string that holds the entry's rawValue.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.DeviceType
import app.json.JsonReader2
import app.json.JsonWriter

object FacetTypeEnumAdapter : ResponseAdapter<DeviceType> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceType) {
        writer.value(value.rawValue)
    }

    /**
     * A string that no entry matches maps to UNKNOWN__, so an unexpected value still parses.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> DeviceType.entries.firstOrNull { it.rawValue == rawValue } ?: DeviceType.UNKNOWN__ }
}
