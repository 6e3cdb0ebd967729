/*
 * Reads and writes the ChargingSchedules wrapper. b collects __typename while the returned index
 * is 0, then passes the same reader to SyviTroFragmentAdapter and pairs both results. a writes
 * __typename first and then lets SyviTroFragmentAdapter write the fragment's fields.
 */
package app.charging

import app.charging.ChargePointFragment.ChargingSchedules

object ChargingSchedulesAdapter : bb.a_2<ChargingSchedules> {
    val FIELD_NAMES: List<String> = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ChargingSchedules {
        var typename: String? = null

        // The loop only leaves on a non-zero index, so a repeated __typename keeps the last value
        // read.
        while (reader.L1(FIELD_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }

        // rewind so the fragment adapter reads the same object
        reader.C()
        val syviTroFragment = SyviTroFragmentAdapter.b(reader, customScalarAdapters)

        if (typename == null) {
            bb.g_2.b(reader, "__typename")
        }

        return ChargingSchedules(typename, syviTroFragment)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ChargingSchedules) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        SyviTroFragmentAdapter.RESPONSE_NAMES

        SyviTroFragmentAdapter.a(
            writer,
            customScalarAdapters,
            value.syviTroFragment
        )
    }

}
