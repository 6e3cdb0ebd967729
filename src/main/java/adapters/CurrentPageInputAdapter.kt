/*
 * Writes a SearchPageInput as the current and size fields of a JSON object that is already open.
 * The input can only be written; reading one throws.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.intAdapter
import app.graphql.SearchPageInput
import app.json.JsonReader2
import app.json.JsonWriter

object CurrentPageInputAdapter : ResponseAdapter<SearchPageInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPageInput) {
        writer.name("current")
        intAdapter.write(writer, customScalarAdapters, value.current)
        // The size is a constant rather than a property of value, so a caller cannot change it
        // through this adapter.
        writer.name("size")
        // the page size is always written as 24
        intAdapter.write(writer, customScalarAdapters, 24)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchPageInput {
        throw IllegalStateException("Input type used in output position")
    }
}
