/*
 * Builds the GraphQL query for productReviews with one input variable. Each review's fields come
 * from the ProductReview fragment carried in the same text. ProductReviewsAdapter parses the
 * response into Data, where both the list and each element may be null, and each element pairs its
 * __typename with the fragment's data class.
 */
package accessory.query

import app.graphql.ProductReviewsInput
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductReviewsAdapter
import app.graphql2.ProductReviewsSelections
import adapters.ProductPageInputAdapter

data class ProductReviewsQuery(
    val input: ProductReviewsInput,
) : bb.x0_2<ProductReviewsQuery.Data> {
    override fun b(): String = "37f910c376d4bf8549c91a2ea2f996f857df2a3acc50a5f843e64ed983fc1723"

    /**
     * The fragment definition has to stay in this string, because the operation spreads
     * ...ProductReview and GraphQL rejects a document that uses an undefined fragment.
     */
    override fun c(): String =
        "query ProductReviews(\$input: ProductReviewsInput!) " +
            "{ productReviews(input: \$input) { __typename ...ProductReview } } " +
            " fragment ProductReview on Review " +
            "{ authorName cons createdAt id pros ratingAverage text title translatedFrom isExpertReview }"

    override fun name(): String = "ProductReviews"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        writer.D("input")
        bb.b_2.c(ProductPageInputAdapter, false).a(writer, customScalarAdapters, input)
    }

    override fun a(): bb.q0_2<Data> = bb.b_2.c(ProductReviewsAdapter, false)

    override fun d(): bb.t_2 = bb.t_2("data", QueryParameterKeys.rootType, null, emptyList(), emptyList(), ProductReviewsSelections.productReviews)

    data class Data(
        val productReviews: List<ProductReview?>?,
    ) : bb.x0_2.a_2

    data class ProductReview(
        val __typename: String,
        val productReview: app.product.graphql.ProductReview,
    )
}
