/*
 * Reads and writes the Location wrapper. b takes __typename from the reader, then has
 * AddressAdapter read the same object into a ChargePointLocationFragment. a writes __typename and
 * lets AddressAdapter write that fragment.
 */
package app.charging

import app.charging.ChargePointFragment.Location

object LocationAdapter : bb.a_2<Location> {
   val FIELD_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Location {
        var typename: String? = null

        while (reader.L1(FIELD_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // rewind so the fragment adapter reads the same object
        reader.C()
        val chargePointLocationFragment = AddressAdapter.b(reader, customScalarAdapters)

        // The null check on typename runs only after AddressAdapter has already read the fragment.
        if (typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return Location(typename, chargePointLocationFragment)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Location) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        AddressAdapter.RESPONSE_NAMES
        AddressAdapter.a(writer, customScalarAdapters, value.chargePointLocationFragment)
    }
}
