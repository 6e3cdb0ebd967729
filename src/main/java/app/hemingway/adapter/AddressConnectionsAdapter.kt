/*
 * Maps one EnergyLocation: its address goes through AddressAdapter, and its priceAgreements and
 * connections lists go through PriceAgreementAdapter and CommodityAdapter. Writing emits the three
 * keys in order. Reading loops over the keys, fills whichever ones arrive and leaves the rest
 * null. ContractLocationAdapter applies this object to each element of energyLocations.
 */
package app.hemingway.adapter

import app.energy.query.EnergyContractsQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object AddressConnectionsAdapter : a_2<EnergyContractsQuery.EnergyLocation> {
    val RESPONSE_NAMES = listOf("address", "priceAgreements", "connections")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.EnergyLocation,
    ) {
        writer.D("address")
        b_2.b(b_2.c(AddressAdapter, false)).a(writer,
                customScalarAdapters, value.address)
        writer.D("priceAgreements")
        // The list fields wrap the chain that address uses in a further b_2.a and an outer b_2.b.
        // The read branches below build the same chains, which keeps the written and read shapes
        // matched.
        b_2.b(b_2.a(b_2.b(b_2.c(PriceAgreementAdapter, false)))).a(writer, customScalarAdapters, value.priceAgreements)
        writer.D("connections")
        b_2.b(b_2.a(b_2.b(b_2.c(CommodityAdapter, false)))).a(writer, customScalarAdapters, value.connections)
    }

    override fun b(
        reader: f_2,
        customScalarAdapters: b0_2,
    ): EnergyContractsQuery.EnergyLocation {
        var address: EnergyContractsQuery.Address? = null
        var priceAgreements: List<EnergyContractsQuery.PriceAgreement?>? = null
        var connections: List<EnergyContractsQuery.Connection?>? = null
        while (true) {
            // Indices 0, 1 and 2 match address, priceAgreements and connections in RESPONSE_NAMES,
            // and any other result ends the loop.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> address = b_2.b(b_2.c(AddressAdapter, false)).b(reader,
                        customScalarAdapters)
                1 -> priceAgreements = b_2.b(b_2.a(b_2.b(b_2.c(
                    PriceAgreementAdapter,
                    false
                )))).b(reader, customScalarAdapters)
                2 -> connections = b_2.b(b_2.a(b_2.b(b_2.c(
                    CommodityAdapter,
                    false
                )))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnergyContractsQuery.EnergyLocation(
            address = address,
            priceAgreements = priceAgreements,
            connections = connections
        )
    }
}
