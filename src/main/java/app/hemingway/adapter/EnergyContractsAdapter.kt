/*
 * Maps EnergyContractsData, the top of the energy contracts data. Its energyContracts list is
 * written and read element by element through ContractLocationAdapter, which goes on down to
 * locations, addresses, price agreements and connections.
 */
package app.hemingway.adapter

import app.energy.query.EnergyContractsQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object EnergyContractsAdapter : a_2<EnergyContractsQuery.EnergyContractsData> {
    val RESPONSE_NAMES = listOf("energyContracts")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.EnergyContractsData,
    ) {
        writer.D("energyContracts")
        // Writing and reading both use b_2.b(b_2.a(b_2.b(b_2.c(ContractLocationAdapter, false)))),
        // which keeps the list form matched.
        b_2.b(b_2.a(b_2.b(b_2.c(ContractLocationAdapter, false)))).a(writer, customScalarAdapters, value.energyContracts)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): EnergyContractsQuery.EnergyContractsData {
        var energyContracts: List<EnergyContractsQuery.EnergyContract?>? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> energyContracts = b_2.b(b_2.a(b_2.b(b_2.c(
                    ContractLocationAdapter,
                    false
                )))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the energyContracts key never appears, the data holds null.
        return EnergyContractsQuery.EnergyContractsData(energyContracts = energyContracts)
    }
}
