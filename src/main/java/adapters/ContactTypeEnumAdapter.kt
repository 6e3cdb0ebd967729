/*
 * Converts CollectionPropertyPresentationFormat entries to their rawValue strings for JSON and
 * back.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.CollectionPropertyPresentationFormat

object ContactTypeEnumAdapter : ResponseAdapter<CollectionPropertyPresentationFormat> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionPropertyPresentationFormat) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CollectionPropertyPresentationFormat {
        // A JSON null fails here with a NullPointerException because of the !!.
        val rawValue = reader.nextString()!!
        // Compares rawValue with ==, so matching is exact and case-sensitive; for example a string
        // differing only in letter case yields UNKNOWN__.
        return CollectionPropertyPresentationFormat.entries.find { it.rawValue == rawValue } ?: CollectionPropertyPresentationFormat.UNKNOWN__
    }
}
