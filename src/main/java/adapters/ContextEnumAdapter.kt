/*
 * Converts VisitReasonCategory to and from its raw GraphQL string, mapping any unrecognised string
 * to UNKNOWN__.
 */
package adapters

import app.graphql.VisitReasonCategory
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContextEnumAdapter : Adapter<VisitReasonCategory> {
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitReasonCategory
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VisitReasonCategory {
        // A JSON null here makes !! throw NullPointerException, so nullable positions need a
        // nullable() wrapper that handles null before this method is called.
        val rawValue = reader.nextString()!!
        // The search is linear over entries. A string that matches no rawValue, for example one
        // added on the server later, becomes UNKNOWN__ instead of raising an error.
        return VisitReasonCategory.entries.find { it.rawValue == rawValue } ?: VisitReasonCategory.UNKNOWN__
    }
}
