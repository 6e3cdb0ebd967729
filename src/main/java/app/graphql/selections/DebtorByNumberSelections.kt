/*
 * Builds the compiled selection tree for the debtor-by-number query, innermost level first: a
 * debtor's non-null __typename plus the Debtor fragment's fields, wrapped in debtorByDebtorNumber,
 * wrapped in energyRelations. Only energyRelationsSelections is public; the private lists exist to
 * be nested into it. They are declared above it because the object's properties initialize in
 * declaration order.
 */
package app.graphql.selections

import app.contract.ContractFields
import app.graphql.DebtorDefinition
import app.graphql.EnergyRelationsOperations
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections of DebtorContractInformationQuery: energyRelations { debtorByDebtorNumber(debtorNumber:
 * $debtorNumber) { __typename ...ContractInformationFragment } }.
 */
object DebtorByNumberSelections {
    private val debtorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
        CompiledFragment.Builder("Debtor", listOf("Debtor")).selections(ContractFields.DEBTOR_FIELDS).build(),
    )

    private val debtorByDebtorNumberSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("debtorByDebtorNumber", DebtorDefinition.definition)
            .arguments(listOf(CompiledArgument(EnergyRelationsOperations.debtorNumber.name, CompiledVariable("debtorNumber"), false)))
            .selections(debtorSelections)
            .build(),
    )

    val energyRelationsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("energyRelations", EnergyRelationsOperations.type).selections(debtorByDebtorNumberSelections).build(),
    )
}
