/*
 * Converts SecondChanceProductContentState to and from JSON strings, keyed on each entry's
 * rawValue.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.SecondChanceProductContentState
import app.json.JsonReader2
import app.json.JsonWriter

object ChannelEnumAdapter2 : ResponseAdapter<SecondChanceProductContentState> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductContentState) {
        writer.value(value.rawValue)
    }

    /**
     * Scans the entries in order and returns the first whose rawValue equals the string. A string
     * that no entry matches gives UNKNOWN__ rather than an exception.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> SecondChanceProductContentState.entries.firstOrNull { it.rawValue == rawValue } ?: SecondChanceProductContentState.UNKNOWN__ }
}
