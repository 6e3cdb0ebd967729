/*
 * Maps product specifications to and from ProductSpecifications, which holds an optional summary
 * list and a required propertyGroups list. List elements are handed to ProductDetailsAdapter and
 * ProductTitleAdapter. The writer repeats the reader's wrapper chains so that both directions
 * match.
 */
package app.product.graphql

object PropertySummaryAdapter : bb.a_2<ProductSpecifications> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): ProductSpecifications {
        var summary: List<ProductSpecifications.ProductSummaryItem>? = null
        var propertyGroups: List<ProductSpecifications.ProductTitle>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> summary =
                    bb.b_2.b(
                        bb.b_2.a(
                            bb.b_2.c(
                                ProductDetailsAdapter,
                                true
                            )
                        )
                    )
                        .b(reader, customScalarAdapters)
                // The two lists are wrapped differently: summary has an extra outer bb.b_2.b and
                // uses true as the element flag, while propertyGroups uses false.
                1 -> propertyGroups =
                    bb.b_2.a(bb.b_2.c(ProductTitleAdapter, false))
                        .b(reader, customScalarAdapters)
                else -> {
                    // If propertyGroups never arrived, it is passed by name to bb.g_2.b. summary
                    // has no such check and may stay null.
                    if (propertyGroups ==
                        null
                    )
                        bb.g_2.b(
                            reader,
                            "propertyGroups"
                        )
                    return ProductSpecifications(
                        propertyGroups = propertyGroups,
                        summary = summary,
                    )
                }
            }
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ProductSpecifications
    ) {
        writer.D("summary")
        bb.b_2.b(bb.b_2.a(bb.b_2.c(ProductDetailsAdapter, true)))
            .a(writer, customScalarAdapters, value.summary)
        writer.D("propertyGroups")
        bb.b_2.a(bb.b_2.c(ProductTitleAdapter, false))
            .a(writer, customScalarAdapters, value.propertyGroups)
    }

    val RESPONSE_NAMES = listOf("summary", "propertyGroups")
}
