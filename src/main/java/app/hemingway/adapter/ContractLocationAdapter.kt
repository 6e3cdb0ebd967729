/*
 * Maps one EnergyContract, made of a string id and an energyLocations list whose elements go
 * through AddressConnectionsAdapter. EnergyContractsAdapter applies this object to each element of
 * energyContracts, so it sits between the top-level data and the per-location adapters.
 */
package app.hemingway.adapter

import app.energy.query.EnergyContractsQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object ContractLocationAdapter : a_2<EnergyContractsQuery.EnergyContract> {
    val RESPONSE_NAMES = listOf("id", "energyLocations")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.EnergyContract,
    ) {
        writer.D("id")
        b_2.i.a(writer, customScalarAdapters, value.id)
        writer.D("energyLocations")
        // This element chain must stay the same as the one in the read branch below, or the
        // written and read shapes will differ.
        b_2.b(b_2.a(b_2.b(b_2.c(AddressConnectionsAdapter, false)))).a(writer, customScalarAdapters, value.energyLocations)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): EnergyContractsQuery.EnergyContract {
        var id: String? = null
        var energyLocations: List<EnergyContractsQuery.EnergyLocation?>? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // The id uses the same b_2.i pair as the Address strings. Both fields stay null if
                // their keys never arrive.
                0 -> id = b_2.i.b(reader, customScalarAdapters)
                1 -> energyLocations = b_2.b(b_2.a(b_2.b(b_2.c(
                    AddressConnectionsAdapter,
                    false
                )))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnergyContractsQuery.EnergyContract(
            id = id,
            energyLocations = energyLocations
        )
    }
}
