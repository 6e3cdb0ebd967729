/*
 * Maps DebtorEnergyRelations, whose one field debtorByDebtorNumber is handled by DebtorAdapter.
 * Writing and reading both wrap DebtorAdapter in b_2.c with true, so the two sides match.
 * DebtorEnergyRelationsAdapter reaches this object for its energyRelations field.
 */
package app.hemingway.adapter

import app.energy.query.DebtorContractInformationQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object DebtorByDebtorNumberAdapter : a_2<DebtorContractInformationQuery.DebtorEnergyRelations> {
    val RESPONSE_NAMES = listOf("debtorByDebtorNumber")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: DebtorContractInformationQuery.DebtorEnergyRelations,
    ) {
        writer.D("debtorByDebtorNumber")
        b_2.b(b_2.c(
            DebtorAdapter,
            true
        )).a(writer, customScalarAdapters, value.debtorByDebtorNumber)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): DebtorContractInformationQuery.DebtorEnergyRelations {
        var debtorByDebtorNumber: DebtorContractInformationQuery.DebtorByDebtorNumber? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // A missing debtorByDebtorNumber key leaves the field null, and a repeated one
                // keeps the last value read.
                0 -> debtorByDebtorNumber = b_2.b(b_2.c(
                    DebtorAdapter,
                    true
                )).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return DebtorContractInformationQuery.DebtorEnergyRelations(debtorByDebtorNumber = debtorByDebtorNumber)
    }
}
