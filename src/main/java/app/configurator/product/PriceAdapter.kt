/*
 * Reads and writes a Price with one required Double, includingVat, in the same way as
 * ListPriceAdapter; only the type it builds differs. A missing amount goes to bb.g_2.b, which
 * cannot return normally.
 */
package app.configurator.product

object PriceAdapter : bb.a_2<ConfiguratorProduct.Price> {
    val RESPONSE_NAMES = listOf(
        "includingVat",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.Price {
        var includingVat: Double? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (includingVat == null) {
            bb.g_2.b(reader, "includingVat")
        }
        return ConfiguratorProduct.Price(
            includingVat = includingVat,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.Price) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
