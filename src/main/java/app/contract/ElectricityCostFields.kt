/*
 * Defines the selection for an electricity cost breakdown: five cost objects, each selecting only
 * its includingVat float. Each parent field takes its own single-field list, so editing one list
 * changes only that parent's selection. The lists are declared before ELECTRICITY_COST_FIELDS
 * because object properties initialize in order.
 */
package app.contract

import app.graphql.CostBreakdownTypes
import app.graphql.FloatScalarType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object ElectricityCostFields {
    /**
     * Each VAT list below holds one field, includingVat, read as a nullable float.
     */
    val CONSUMPTION_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val PRODUCTION_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val FIXED_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val TOTAL_COST_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    val TOTAL_VAT_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "includingVat",
                FloatScalarType.typeDescriptor,
            ).build(),
        )

    /**
     * The server field total is aliased, so the response carries it under the key
     * totalElectricityCost instead of total, and readers of the response must use the alias. The
     * fields consumption, production, fixed and totalCost keep their own names.
     */
    val ELECTRICITY_COST_FIELDS: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "consumption",
                CostBreakdownTypes.type,
            ).selections(CONSUMPTION_VAT_FIELDS).build(),
            CompiledField.Builder(
                "production",
                CostBreakdownTypes.type,
            ).selections(PRODUCTION_VAT_FIELDS).build(),
            CompiledField.Builder(
                "fixed",
                CostBreakdownTypes.type,
            ).selections(FIXED_VAT_FIELDS).build(),
            CompiledField.Builder(
                "totalCost",
                CostBreakdownTypes.type,
            ).selections(TOTAL_COST_VAT_FIELDS).build(),
            CompiledField.Builder(
                "total",
                CostBreakdownTypes.type,
            ).alias("totalElectricityCost").selections(TOTAL_VAT_FIELDS).build(),
        )

    // ELECTRICITY_COST_FIELDS under the names that other files give it.
    val selections get() = ELECTRICITY_COST_FIELDS
}
