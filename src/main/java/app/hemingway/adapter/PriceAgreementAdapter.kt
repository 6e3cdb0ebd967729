/*
 * Converts an energy contract's price agreement between JSON and
 * EnergyContractsQuery.PriceAgreement, whose four fields are all optional. a writes status,
 * productDescription, endDate and startDate in that order. b reads them in any order by their
 * index in RESPONSE_NAMES and stops at the first other result. Both dates go through the adapter
 * that customScalarAdapters.e gives for DateScalarType.type, wrapped by b_2.b, so the mapping to
 * LocalDate is configured outside this object.
 */
package app.hemingway.adapter

import adapters.AgreementStatusAdapter
import app.energy.query.EnergyContractsQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.graphql.AgreementStatus
import app.graphql.DateScalarType
import fb.f_2
import fb.g_2
import java.time.LocalDate

/**
 * Maps a price agreement of four optional fields; the dates are read through the Date scalar's
 * adapter.
 */
object PriceAgreementAdapter : a_2<EnergyContractsQuery.PriceAgreement> {
    /**
     * Indices 0 to 3 of this list select the branches in b; reordering it changes which field each
     * value lands in.
     */
    val RESPONSE_NAMES = listOf("status", "productDescription", "endDate", "startDate")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.PriceAgreement,
    ) {
        writer.D("status")
        b_2.b(AgreementStatusAdapter).a(writer, customScalarAdapters, value.status)
        writer.D("productDescription")
        b_2.i.a(writer, customScalarAdapters, value.productDescription)
        writer.D("endDate")
        b_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).a(writer, customScalarAdapters, value.endDate)
        writer.D("startDate")
        b_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).a(writer, customScalarAdapters, value.startDate)
    }

    override fun b(reader: f_2, customScalarAdapters: b0_2): EnergyContractsQuery.PriceAgreement {
        var status: AgreementStatus? = null
        var productDescription: String? = null
        var endDate: LocalDate? = null
        var startDate: LocalDate? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> status = b_2.b(AgreementStatusAdapter).b(reader, customScalarAdapters)
                1 -> productDescription = b_2.i.b(reader, customScalarAdapters)
                2 -> endDate = b_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).b(reader, customScalarAdapters)
                3 -> startDate = b_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // No field is checked for presence: anything absent or null in the JSON stays null in the
        // agreement.
        return EnergyContractsQuery.PriceAgreement(
            status = status,
            productDescription = productDescription,
            endDate = endDate,
            startDate = startDate,
        )
    }
}
