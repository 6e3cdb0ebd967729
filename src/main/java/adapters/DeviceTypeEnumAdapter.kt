/*
 * Reads and writes PresentationFormat as its rawValue string.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.PresentationFormat

object DeviceTypeEnumAdapter : ResponseAdapter<PresentationFormat> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PresentationFormat) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PresentationFormat {
        val rawValue = reader.nextString()!!
        // The first entry whose rawValue equals the string wins; with no match the result is
        // UNKNOWN__, so reading never fails on an unfamiliar non-null string.
        return PresentationFormat.entries.find { it.rawValue == rawValue } ?: PresentationFormat.UNKNOWN__
    }
}
