/*
 * Converts the product reviews data, one nullable list of nullable reviews each parsed by
 * TypenameAdapter, between JSON and ProductReviewsQuery.Data.
 */
package app.graphql.adapters2

import accessory.query.ProductReviewsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object ProductReviewsAdapter : ResponseAdapter<ProductReviewsQuery.Data> {
    val responseNames = listOf("productReviews")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProductReviewsQuery.Data {
        var productReviews: List<ProductReviewsQuery.ProductReview?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Reviews are read with buffered = true, whereas the other list adapter reads its
                // entries unbuffered. Write passes the same flag, and a field that never appears
                // leaves productReviews null.
                0 -> productReviews = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameAdapter, buffered = true)))).read(reader, customScalarAdapters) as List<ProductReviewsQuery.ProductReview?>?
                else -> break
            }
        }
        return ProductReviewsQuery.Data(productReviews)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductReviewsQuery.Data) {
        writer.name("productReviews")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TypenameAdapter, buffered = true)))).write(writer, customScalarAdapters, value.productReviews)
    }
}
