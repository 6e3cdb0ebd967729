/*
 * Selects three nullable float fields, offPeak, peak and total. No alias is set, so each response
 * key matches its field name.
 */
package app.contract

import app.graphql.FloatScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object PeakOffPeakFields {
    val PEAK_OFF_PEAK_SELECTIONS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "offPeak",
                FloatScalarType.typeDescriptor,
            ).build(),
            CompiledField.Builder("peak", FloatScalarType.typeDescriptor).build(),
            CompiledField.Builder("total", FloatScalarType.typeDescriptor).build(),
        )

    // PEAK_OFF_PEAK_SELECTIONS under the names that other files give it.
    val selections get() = PEAK_OFF_PEAK_SELECTIONS
}
