/*
 * Maps RecentlyViewedProductsQuery.ListPrice to and from its one includingVat double.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery

object IncludingVatAdapter5 : bb.a_2<RecentlyViewedProductsQuery.ListPrice> {
    val fieldNames = listOf("includingVat")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): RecentlyViewedProductsQuery.ListPrice {
        var includingVat: Double? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                // includingVat is read through bb.b_2.c, while DimensionsAdapter reads its doubles
                // through bb.b_2.j. The writer in a uses the same bb.b_2.c member, so keep the two
                // in step.
                0 -> includingVat = bb.b_2.c.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ends without index 0, includingVat takes the value bb.g_2.b returns for the
        // reader and "includingVat".
        return RecentlyViewedProductsQuery.ListPrice(
                includingVat = includingVat ?: bb.g_2.b(reader, "includingVat")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: RecentlyViewedProductsQuery.ListPrice) {
        writer.D("includingVat")
        bb.b_2.c.a(writer, customScalarAdapters, value.includingVat)
    }
}
