/*
 * Reads and writes the HasSupportArticlesQuery Product with its hasProductRenbeBex flag and a
 * supportContent decoded by HighlightedArticlesAdapter. Unlike the other adapters here, b checks
 * no field. It returns a Product as soon as L1 gives an index other than 0 or 1, so either value
 * may be null in the result. a writes both names in list order with the same adapters.
 */
package app.graphql.adapters2

import accessory.query.HasSupportArticlesQuery.Product
import accessory.query.HasSupportArticlesQuery.SupportContent

object RenbeBexAdapter: bb.a_2<Product> {
    val RESPONSE_NAMES: List<String> = listOf<String>("hasProductRenbeBex", "supportContent")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): Product {
        var hasProductRenbeBex: Boolean? = null
        var supportContent: SupportContent? = null
        while (true) {
            when(reader.L1(RESPONSE_NAMES)) {
                // A repeated name replaces the earlier value; the Product is built only from the
                // last values seen.
                0 -> hasProductRenbeBex =
                    bb.b_2.l.b(reader, customScalarAdapters)

                1 -> supportContent = bb.b_2.b(
                    bb.b_2.c(
                        HighlightedArticlesAdapter, false
                    )
                ).b(reader, customScalarAdapters)
                else -> return Product(
                    hasProductRenbeBex = hasProductRenbeBex,
                    supportContent = supportContent
                )
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: Product,
    ) {
        writer.D("hasProductRenbeBex")
        bb.b_2.l.a(writer, customScalarAdapters, value.hasProductRenbeBex)
        writer.D("supportContent")
        bb.b_2.b(
            bb.b_2.c(
                HighlightedArticlesAdapter,
                false
            )
        ).a(writer, customScalarAdapters, value.supportContent)
    }

}
