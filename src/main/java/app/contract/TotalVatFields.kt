package app.contract

import app.graphql.FloatScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object TotalVatFields {
    /**
     * Asks only for a nullable total float.
     */
    val TOTAL_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "total",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    // TOTAL_FIELDS under the names that other files give it.
    val selections get() = TOTAL_FIELDS
}
