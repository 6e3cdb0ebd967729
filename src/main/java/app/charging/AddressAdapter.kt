/*
 * Converts between the city and zipCode fields of a response object and a
 * ChargePointLocationFragment: b fills two local variables in a loop and builds the fragment after
 * the loop ends, and a writes both fields back under the same names and in the same order.
 */
package app.charging

import app.analytics.core.b0_2

object AddressAdapter : bb.a_2<ChargePointLocationFragment> {
    /**
     * Each name's position is the index matched by the when in b, so reordering this list changes
     * which variable receives each value.
     */
    val RESPONSE_NAMES = listOf("city", "zipCode")
    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ChargePointLocationFragment {
        var city: String? = null
        var zipCode: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    city = bb.b_2.a.b(reader, customScalarAdapters)
                }
                1 -> {
                    zipCode = bb.b_2.i.b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // a missing required field throws
        return ChargePointLocationFragment(
            city = city ?: bb.g_2.b(reader, "city"),
            zipCode = zipCode,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ChargePointLocationFragment) {
        writer.D("city")
        bb.b_2.a.a(writer, customScalarAdapters, value.city)
        writer.D("zipCode")
        bb.b_2.i.a(writer, customScalarAdapters, value.zipCode)
    }
}
