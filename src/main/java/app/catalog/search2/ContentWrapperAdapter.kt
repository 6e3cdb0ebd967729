/*
 * Converts a WishListProduct.ReviewMetaData to and from a response. Reading takes only __typename
 * in the loop, then calls C() on the reader and passes the same reader to
 * ProductReviewSummaryAdapter for productReviewSummary. Writing emits __typename first and then
 * hands the summary to that same adapter.
 */
package app.catalog.search2

import app.product.graphql.ProductReviewSummaryAdapter

object ContentWrapperAdapter : bb.a_2<WishListProduct.ReviewMetaData> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): WishListProduct.ReviewMetaData {
        var __typename: String? = null
        while (true) {
            // The loop stops on any result other than 0, so only __typename is taken here.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.C()
        val productReviewSummary = ProductReviewSummaryAdapter.read(reader, customScalarAdapters)
        // A missing __typename gets no default; bb.g_2.b is called with the reader and the field
        // name instead.
        return WishListProduct.ReviewMetaData(productReviewSummary = productReviewSummary, __typename = __typename ?: bb.g_2.b(reader, "__typename"))
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: WishListProduct.ReviewMetaData) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ProductReviewSummaryAdapter.write(writer, customScalarAdapters, value.productReviewSummary)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
