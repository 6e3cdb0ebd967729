/*
 * Maps one Connection, whose only field is commodity, an AccountStatus handled through
 * StatusEnumAdapter. The read loop keeps the last commodity it sees and yields null if none
 * arrives. AddressConnectionsAdapter applies this object to each element of connections.
 */
package app.hemingway.adapter

import adapters.StatusEnumAdapter
import app.energy.query.EnergyContractsQuery
import app.graphql.AccountStatus
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object CommodityAdapter : a_2<EnergyContractsQuery.Connection> {
    val RESPONSE_NAMES = listOf("commodity")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.Connection,
    ) {
        writer.D("commodity")
        b_2.b(StatusEnumAdapter).a(writer, customScalarAdapters, value.commodity)
    }

    override fun b(reader: f_2, customScalarAdapters: b0_2): EnergyContractsQuery.Connection {
        var commodity: AccountStatus? = null
        while (true) {
            // Index 0 is the only match here, so any other result ends the loop.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> commodity = b_2.b(StatusEnumAdapter).b(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        return EnergyContractsQuery.Connection(commodity = commodity)
    }
}
