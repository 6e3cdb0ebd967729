/*
 * Converts ReviewsSortDirection to and from its raw GraphQL string, falling back to UNKNOWN__ for
 * unrecognised input.
 */
package adapters

import app.graphql.ReviewsSortDirection
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SortDirectionEnumAdapter : Adapter<ReviewsSortDirection> {
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewsSortDirection
    ) {
        // The rawValue is written, not the Kotlin constant name.
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReviewsSortDirection {
        // !! makes a JSON null throw NullPointerException, so nullable fields rely on a nullable()
        // wrapper around this adapter.
        val rawValue = reader.nextString()!!
        // An unknown direction string maps to UNKNOWN__, so responses using newer values still
        // parse.
        return ReviewsSortDirection.entries.find { it.rawValue == rawValue } ?: ReviewsSortDirection.UNKNOWN__
    }
}
