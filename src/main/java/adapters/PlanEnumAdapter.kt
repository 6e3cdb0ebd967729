/*
 * Converts ContractLocationStatus to and from its raw GraphQL string, falling back to UNKNOWN__
 * for any value not listed in entries.
 */
package adapters

import app.graphql.ContractLocationStatus
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlanEnumAdapter : Adapter<ContractLocationStatus> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContractLocationStatus
    ) {
        // The rawValue string is written, so it must match the server's spelling exactly.
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContractLocationStatus {
        // !! rejects a JSON null with NullPointerException, so a nullable field must wrap this
        // adapter in nullable().
        val rawValue = reader.nextString()!!
        // An unmatched string maps to UNKNOWN__, so responses containing new statuses still parse.
        return ContractLocationStatus.entries.find { it.rawValue == rawValue }
            ?: ContractLocationStatus.UNKNOWN__
    }
}
