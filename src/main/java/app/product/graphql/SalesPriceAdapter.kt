/*
 * Reads and writes the top-level SalesPrice, whose includingVat is a non-null Double, in the same
 * way IncludingVatAdapter handles ProductAlternatives.SalesPrice.
 */
package app.product.graphql

object SalesPriceAdapter : bb.a_2<SalesPrice> {
    val RESPONSE_NAMES = listOf(
        "includingVat",
    )

    // RESPONSE_NAMES under the name that other files give it.
    val fieldNames get() = RESPONSE_NAMES

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SalesPrice {
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The check comes before the constructor call because SalesPrice takes includingVat as a
        // non-null Double.
        if (includingVat == null) {
            bb.g_2.b(reader, "includingVat")
        }

        return SalesPrice(
            includingVat = includingVat,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SalesPrice) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
