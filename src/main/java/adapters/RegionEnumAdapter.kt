/*
 * Converts ChoiceContentType to and from its raw GraphQL string, with UNKNOWN__ absorbing any
 * value that is not recognised.
 */
package adapters

import app.graphql.ChoiceContentType
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegionEnumAdapter : Adapter<ChoiceContentType> {
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChoiceContentType
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChoiceContentType {
        // A JSON null fails on !! with NullPointerException, so a nullable wrapper must handle
        // null before this point.
        val rawValue = reader.nextString()!!
        // A string matching no rawValue returns UNKNOWN__ instead of throwing.
        return ChoiceContentType.entries.find { it.rawValue == rawValue } ?: ChoiceContentType.UNKNOWN__
    }
}
