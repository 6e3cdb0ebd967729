/*
 * Builds the compiled selections of the contract-information query over all debtors:
 * energyRelations, then the debtors list, then each debtor's __typename and Debtor fragment
 * fields. The levels are declared innermost first because each list is nested into the next while
 * the object initializes.
 */
package app.graphql.selections

import app.contract.ContractFields
import app.graphql.DebtorDefinition
import app.graphql.EnergyRelationsOperations
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selections of ContractInformationQuery: energyRelations { debtors { __typename
 * ...ContractInformationFragment } }.
 */
object DebtorEnergyRelationsSelections {
    private val debtorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
        CompiledFragment.Builder("Debtor", listOf("Debtor")).selections(ContractFields.DEBTOR_FIELDS).build(),
    )

    private val debtorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("debtors", DebtorDefinition.definition.list()).selections(debtorSelections).build(),
    )

    val energyRelationsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("energyRelations", EnergyRelationsOperations.type).selections(debtorsSelections).build(),
    )
}
