/*
 * Converts UseCase entries to their rawValue JSON strings and back.
 */
package adapters

import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.UseCase

object OrderStateEnumAdapter : ResponseAdapter<UseCase> {
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UseCase) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UseCase {
        val rawValue = reader.nextString()!!
        // A non-null string matching no rawValue yields UNKNOWN__; a JSON null has already thrown
        // at the !! above.
        return UseCase.entries.find { it.rawValue == rawValue } ?: UseCase.UNKNOWN__
    }
}
