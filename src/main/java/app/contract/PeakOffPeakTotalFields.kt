/*
 * Selects offPeak, peak and total as nullable floats. These are the same fields as
 * PeakOffPeakFields, held in a separate list with no selections accessor.
 */
package app.contract

import app.graphql.FloatScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object PeakOffPeakTotalFields {
    val PEAK_OFF_PEAK_TOTAL_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "offPeak",
                FloatScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder("peak", FloatScalarType.typeDescriptor).build(),
            CompiledField.Builder("total", FloatScalarType.typeDescriptor).build(),
        )
}
