/*
 * Reads and writes ProductAlternatives.SalesPrice, whose single required field includingVat is a
 * Double; if a response lacks it, that is passed to bb.g_2.b before the object is built.
 */
package app.product.graphql

object IncludingVatAdapter : bb.a_2<ProductAlternatives.SalesPrice> {
    val RESPONSE_NAMES = listOf(
        "includingVat",
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductAlternatives.SalesPrice {
        var includingVat: Double? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                // Only result 0 stores a value; any other result ends the loop.
                0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
                else -> break
            }
        }

        if (includingVat == null) {
            bb.g_2.b(reader, "includingVat")
        }

        return ProductAlternatives.SalesPrice(
            includingVat = includingVat,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductAlternatives.SalesPrice) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
