/*
 * Maps CustomerType to and from JSON by the string in each entry's rawValue.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.CustomerType
import app.json.JsonReader2
import app.json.JsonWriter

object SortOrderEnumAdapter : ResponseAdapter<CustomerType> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerType) {
        writer.value(value.rawValue)
    }

    /**
     * An incoming string that matches no entry's rawValue resolves to UNKNOWN__.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString().let { rawValue -> CustomerType.entries.firstOrNull { it.rawValue == rawValue } ?: CustomerType.UNKNOWN__ }
}
