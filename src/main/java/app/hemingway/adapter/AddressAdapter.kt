/*
 * Converts an EnergyContractsQuery.Address to and from a keyed stream. Method a writes the five
 * string fields under their names, and b reads keys until one does not match, then builds the
 * Address. The read side depends on the order of RESPONSE_NAMES, while the write side spells the
 * same five keys out by hand in that same order. AddressConnectionsAdapter uses this object for
 * its address field.
 */
package app.hemingway.adapter

import app.energy.query.EnergyContractsQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object AddressAdapter : a_2<EnergyContractsQuery.Address> {
    /**
     * The index that reader.L1 returns in b is a position in this list, so reordering it changes
     * which variable each branch fills; 0 is street and 4 is city.
     */
    val RESPONSE_NAMES = listOf("street", "houseNumber", "houseNumberAddition", "postalCode",
            "city")

    override fun a(
        writer: g_2,
        customScalarAdapters: b0_2,
        value: EnergyContractsQuery.Address,
    ) {
        writer.D("street")
        b_2.i.a(writer, customScalarAdapters, value.street)
        writer.D("houseNumber")
        b_2.i.a(writer, customScalarAdapters, value.houseNumber)
        writer.D("houseNumberAddition")
        b_2.i.a(writer, customScalarAdapters, value.houseNumberAddition)
        writer.D("postalCode")
        b_2.i.a(writer, customScalarAdapters, value.postalCode)
        writer.D("city")
        b_2.i.a(writer, customScalarAdapters, value.city)
    }

    override fun b(reader: f_2, customScalarAdapters: b0_2): EnergyContractsQuery.Address {
        var street: String? = null
        var houseNumber: String? = null
        var houseNumberAddition: String? = null
        var postalCode: String? = null
        var city: String? = null
        while (true) {
            // Each matched key fills its variable, a repeated key keeps the later value, and a key
            // that never arrives leaves null in the result. For example, if the keys arrive as
            // city and then street, L1 gives 4 and then 0, and the next result outside 0 to 4 ends
            // the loop.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> street = b_2.i.b(reader, customScalarAdapters)
                1 -> houseNumber = b_2.i.b(reader, customScalarAdapters)
                2 -> houseNumberAddition = b_2.i.b(reader,
                        customScalarAdapters)
                3 -> postalCode = b_2.i.b(reader, customScalarAdapters)
                4 -> city = b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return EnergyContractsQuery.Address(
            street = street,
            houseNumber = houseNumber,
            houseNumberAddition = houseNumberAddition,
            postalCode = postalCode,
            city = city
        )
    }
}
