/*
 * Maps ContractInformationData, the top of the contract information data, by sending
 * energyRelations to DebtorsAdapter. The debtors list there goes on to FragmentedTypenameAdapter
 * and the contract information fragment.
 */
package app.hemingway.adapter

import app.energy.query.ContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object EnergyRelationsWrapperAdapter : a_2<ContractInformationQuery.ContractInformationData> {
    val RESPONSE_NAMES = listOf("energyRelations")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: ContractInformationQuery.ContractInformationData,
    ) {
        writer.D("energyRelations")
        // The field is a single object, not a list, so this chain lacks the b_2.a layer that
        // DebtorsAdapter uses for debtors.
        b_2.b(b_2.c(
            DebtorsAdapter,
            false
        )).a(writer, customScalarAdapters, value.energyRelations)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): ContractInformationQuery.ContractInformationData {
        var energyRelations: ContractInformationQuery.ContractInformationEnergyRelations? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // Index 0 is the only match, and an absent key leaves energyRelations null.
                0 -> energyRelations = b_2.b(b_2.c(
                    DebtorsAdapter,
                    false
                )).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ContractInformationQuery.ContractInformationData(energyRelations = energyRelations)
    }
}
