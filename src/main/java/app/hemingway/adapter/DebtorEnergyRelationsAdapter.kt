/*
 * Maps DebtorContractInformationData, the top of the debtor query's data, by passing its
 * energyRelations field to DebtorByDebtorNumberAdapter, which in turn hands the debtor to
 * DebtorAdapter. Writing emits the single key, and reading fills energyRelations only if that key
 * appears.
 */
package app.hemingway.adapter

import app.energy.query.DebtorContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object DebtorEnergyRelationsAdapter : a_2<DebtorContractInformationQuery.DebtorContractInformationData> {
    val RESPONSE_NAMES = listOf("energyRelations")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: DebtorContractInformationQuery.DebtorContractInformationData,
    ) {
        writer.D("energyRelations")
        // This chain passes false to b_2.c, while the level below passes true for DebtorAdapter.
        b_2.b(b_2.c(
            DebtorByDebtorNumberAdapter,
            false
        )).a(writer, customScalarAdapters, value.energyRelations)
    }

    override fun b(reader: f_2,
                   customScalarAdapters: b0_2): DebtorContractInformationQuery.DebtorContractInformationData {
        var energyRelations: DebtorContractInformationQuery.DebtorEnergyRelations? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> energyRelations = b_2.b(b_2.c(
                    DebtorByDebtorNumberAdapter,
                    false
                )).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the input has no energyRelations key, the result holds null and nothing fails at this
        // level.
        return DebtorContractInformationQuery.DebtorContractInformationData(energyRelations = energyRelations)
    }
}
