/*
 * Maps a ReviewMetaData to and from averageRating, decoded as a Double with bb.b_2.c, and count,
 * decoded as an Int with bb.b_2.b. b stores the field for index 0 or 1 and breaks on any other
 * index. a writes the two fields in the same order.
 */
package app.graphql.adapters2

import accessory.query.RecentlyViewedProductsQuery.ReviewMetaData

object RatingSummaryAdapter : bb.a_2<ReviewMetaData> {
    val RESPONSE_NAMES: List<String> = listOf<String>("averageRating", "count")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): ReviewMetaData {
        var averageRating: Double? = null
        var count: Int? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 ->
                    averageRating = bb.b_2.c.b(reader, customScalarAdapters)
                1 ->
                    count = bb.b_2.b.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required, and averageRating is checked first, so a response missing both
        // reports only averageRating.
        if (averageRating == null)
            bb.g_2.b(reader, "averageRating")
        else if (count == null)
            bb.g_2.b(reader, "count")
        else
            return ReviewMetaData(averageRating = averageRating, count = count)
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ReviewMetaData,
    ) {
        writer.D("averageRating")
        bb.b_2.c.a(writer, customScalarAdapters, value.averageRating)
        writer.D("count")
        bb.b_2.b.a(writer, customScalarAdapters, value.count)
    }
}
