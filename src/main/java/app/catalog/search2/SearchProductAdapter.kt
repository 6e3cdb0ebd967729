/*
 * Reads the top-level result of a personal discount search into SearchProductPersonalDiscount by
 * taking the product key through ProductAdapter2. Its write method a has an empty body.
 */
package app.catalog.search2

internal object SearchProductAdapter : bb.a_2<SearchProductPersonalDiscount> {

    val RESPONSE_NAMES = listOf(
        "product"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchProductPersonalDiscount,
    ) {
        //no-op
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchProductPersonalDiscount {
        var product: SearchProductPersonalDiscount.Product? = null
        while (reader.L1(RESPONSE_NAMES) == 0) {
            // ProductAdapter2 is wrapped here with false, whereas ProductAdapter2 itself wraps
            // PersonalPriceAdapter with true.
            product = bb.b_2.b(bb.b_2.c(ProductAdapter2, false)).b(reader, customScalarAdapters)
        }
        return SearchProductPersonalDiscount(
            product = product,
        )
    }
}
