/*
 * Serializes Subsidiary as its rawValue string and parses such strings back into entries.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.Subsidiary

object PaymentMethodEnumAdapter : ResponseAdapter<Subsidiary> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Subsidiary) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Subsidiary {
        val rawValue = reader.nextString()!!
        // The lookup scans the entries in order and compares exactly, and no match gives UNKNOWN__
        // instead of throwing.
        return Subsidiary.entries.find { it.rawValue == rawValue } ?: Subsidiary.UNKNOWN__
    }
}
