/*
 * Maps ContractInformationEnergyRelations, whose debtors field is a list with each element handled
 * by FragmentedTypenameAdapter. EnergyRelationsWrapperAdapter calls this object for its
 * energyRelations field.
 */
package app.hemingway.adapter

import app.energy.query.ContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object DebtorsAdapter : a_2<ContractInformationQuery.ContractInformationEnergyRelations> {
    val RESPONSE_NAMES = listOf("debtors")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ContractInformationQuery.ContractInformationEnergyRelations,
    ) {
        writer.D("debtors")
        // The element adapter gets true in b_2.c, as DebtorAdapter does in the debtor query, and
        // the read branch repeats the same chain.
        b_2.b(b_2.a(b_2.b(b_2.c(
            FragmentedTypenameAdapter,
            true
        )))).a(writer, customScalarAdapters, value.debtors)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): ContractInformationQuery.ContractInformationEnergyRelations {
        var debtors: List<ContractInformationQuery.ContractInformationDebtor?>? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // Only debtors matches, at index 0. Any other result ends the loop, and debtors
                // stays null if its key never came.
                0 -> debtors = b_2.b(b_2.a(b_2.b(b_2.c(
                    FragmentedTypenameAdapter,
                    true
                )))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContractInformationQuery.ContractInformationEnergyRelations(debtors = debtors)
    }
}
