/*
 * Pairs a __typename with a SyviTroOverrideFragment that is read from the same fields rather than
 * from a nested object. a writes __typename followed directly by the fragment's uuid and active,
 * so both halves share one object in the output.
 */
package app.charging

import app.analytics.core.b0_2

/**
 * Reads __typename, then reads the same object again as a SyviTroOverrideFragment.
 */
object OverrideAdapter : bb.a_2<ChargingSessionFragment.Override> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ChargingSessionFragment.Override {
        var typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    typename = bb.b_2.a.b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // rewinds so the fragment adapter reads the same object again
        reader.C()
        // The fragment is read before the __typename check below, so a missing __typename is
        // reported only after this second pass has finished.
        val syviTroOverrideFragment = SyviTroOverrideFragmentAdapter.b(reader, customScalarAdapters)
        return ChargingSessionFragment.Override(
            typename = typename ?: bb.g_2.b(reader, "__typename"),
            syviTroOverrideFragment = syviTroOverrideFragment,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ChargingSessionFragment.Override) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)
        SyviTroOverrideFragmentAdapter.a(writer, customScalarAdapters, value.syviTroOverrideFragment)
    }
}
