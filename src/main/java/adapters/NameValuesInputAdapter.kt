/*
 * Writes a SearchFilterInput as a name string and a values list into a JSON object that is already
 * open. Reading one is not supported and throws.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.api.list
import app.api.stringAdapter
import app.api.stringValueAdapter
import app.graphql.SearchFilterInput
import app.json.JsonReader2
import app.json.JsonWriter

object NameValuesInputAdapter : ResponseAdapter<SearchFilterInput> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterInput) {
        writer.name("name")
        stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("values")
        // name goes through stringAdapter, but each element of values goes through
        // stringValueAdapter inside list, so the two fields use different adapters.
        list(stringValueAdapter).write(writer, customScalarAdapters, value.values)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchFilterInput {
        throw IllegalStateException("Input type used in output position")
    }
}
