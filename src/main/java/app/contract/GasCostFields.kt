/*
 * Defines the gas cost selection: four cost objects, consumption, fixed, totalCost and total, each
 * selecting only includingVat as a float. Unlike the electricity selection, it has no production
 * field. Each child list is declared above GAS_COST_FIELDS because object properties initialize
 * top to bottom.
 */
package app.contract

import app.graphql.CostBreakdownTypes
import app.graphql.FloatScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object GasCostFields {
    /**
     * Each child list holds the single field includingVat, read as a nullable float.
     */
    val GAS_CONSUMPTION_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val GAS_FIXED_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val GAS_TOTAL_COST_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val GAS_TOTAL_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    /**
     * The server is asked for total, but the alias makes the response key totalGasCost.
     */
    val GAS_COST_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "consumption",
                CostBreakdownTypes.type,
            ).selections(GAS_CONSUMPTION_VAT_FIELDS).build(),
            CompiledField.Builder(
                "fixed",
                CostBreakdownTypes.type,
            ).selections(GAS_FIXED_VAT_FIELDS).build(),
            CompiledField.Builder(
                "totalCost",
                CostBreakdownTypes.type,
            ).selections(GAS_TOTAL_COST_VAT_FIELDS).build(),
            CompiledField.Builder(
                "total",
                CostBreakdownTypes.type,
            ).alias("totalGasCost").selections(GAS_TOTAL_VAT_FIELDS).build(),
        )

    // GAS_COST_FIELDS under the names that other files give it.
    val selections get() = GAS_COST_FIELDS
}
