/*
 * Converts SortField to and from its raw GraphQL string, with unrecognised strings becoming
 * UNKNOWN__.
 */
package adapters

import app.graphql.SortField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SortFieldEnumAdapter : Adapter<SortField> {
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SortField
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SortField {
        // A JSON null throws here through !!, so null handling belongs to a nullable() wrapper.
        val rawValue = reader.nextString()!!
        // Any string that matches no entry's rawValue yields UNKNOWN__.
        return SortField.entries.find { it.rawValue == rawValue } ?: SortField.UNKNOWN__
    }
}
