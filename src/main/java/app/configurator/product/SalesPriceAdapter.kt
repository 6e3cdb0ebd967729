/*
 * Maps ConfiguratorProduct.SalesPrice to and from its includingVat number, read in b through
 * bb.b_2.c and written back by a under the same key.
 */
package app.configurator.product

/**
 * A sales price object needs includingVat; its absence is reported as a missing field.
 */
object SalesPriceAdapter : bb.a_2<ConfiguratorProduct.SalesPrice> {
    val RESPONSE_NAMES = listOf(
        "includingVat",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ConfiguratorProduct.SalesPrice {
        var includingVat: Double? = null
        // Index 0 is includingVat, and any other result of L1 ends the loop; a repeated field
        // keeps its last value.
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (includingVat == null) {
            bb.g_2.b(reader, "includingVat")
        }
        return ConfiguratorProduct.SalesPrice(
            includingVat = includingVat,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ConfiguratorProduct.SalesPrice) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
