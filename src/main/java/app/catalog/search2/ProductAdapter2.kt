/*
 * Converts a product holding an optional personalPrice, passing the value through
 * PersonalPriceAdapter wrapped by bb.b_2.c and bb.b_2.b. SearchProductAdapter uses it as its inner
 * adapter.
 */
package app.catalog.search2

internal object ProductAdapter2 : bb.a_2<SearchProductPersonalDiscount.Product> {

    val RESPONSE_NAMES = listOf(
        "personalPrice"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchProductPersonalDiscount.Product,
    ) {
        writer.D("personalPrice")
        // Writing uses the same wrapper chain as reading in b, with the same true argument; change
        // both together so that both directions use the same wrapping.
        bb.b_2.b(bb.b_2.c(PersonalPriceAdapter, true)).a(writer, customScalarAdapters, value.personalPrice)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchProductPersonalDiscount.Product {
        var personalPrice: SearchProductPersonalDiscount.PersonalPrice? = null
        while (reader.L1(RESPONSE_NAMES) == 0) {
            // If personalPrice never appears, the product is built with null.
            personalPrice = bb.b_2.b(bb.b_2.c(PersonalPriceAdapter, true)).b(reader, customScalarAdapters)
        }
        return SearchProductPersonalDiscount.Product(
            personalPrice = personalPrice,
        )
    }
}
