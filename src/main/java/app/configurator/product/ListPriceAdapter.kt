/*
 * Reads and writes a ListPrice that has one required Double, includingVat. Any other index from
 * the reader ends the loop. A missing value goes to bb.g_2.b, which cannot return normally, so the
 * constructor receives a non-null amount.
 */
package app.configurator.product

object ListPriceAdapter : bb.a_2<ConfiguratorProduct.ListPrice> {
    val RESPONSE_NAMES = listOf(
        "includingVat",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.ListPrice {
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
        return ConfiguratorProduct.ListPrice(
            includingVat = includingVat,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.ListPrice) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
