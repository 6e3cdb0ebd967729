/*
 * Converts AccountStatus to and from its raw GraphQL string, mapping any status that is not
 * recognised to UNKNOWN__.
 */
package adapters

import app.graphql.AccountStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusEnumAdapter : Adapter<AccountStatus> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountStatus,
    ) {
        // rawValue carries the server's spelling of the status.
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AccountStatus {
        // !! throws NullPointerException on a JSON null, so a nullable field needs nullable()
        // around this adapter.
        val rawValue = reader.nextString()!!
        // An unmatched string returns UNKNOWN__, so statuses added on the server later do not
        // break parsing.
        return AccountStatus.entries.find { it.rawValue == rawValue } ?: AccountStatus.UNKNOWN__
    }
}
