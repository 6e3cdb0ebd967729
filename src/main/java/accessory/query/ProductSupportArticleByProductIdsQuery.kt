/*
 * Describes a GraphQL query that fetches support articles for a list of product ids, with the
 * query text in c(), the variable writer in e() and the result classes below. The selection is
 * spelled out in ProductSupportArticleFragment, whose definition follows the operation in the same
 * text. Each result entry keeps that fragment alongside its __typename.
 */
package accessory.query

import app.graphql.adapters2.ProductSupportArticlesAdapter
import app.product.graphql.ProductSupportArticleFragment
import schema.QueryType
import app.graphql2.ProductSupportArticlesQuery

/**
 * As a data class, two queries with equal productIds lists are equal.
 */
data class ProductSupportArticleByProductIdsQuery(
    val productIds: ArrayList<String>,
) : bb.x0_2<ProductSupportArticleByProductIdsQuery.Data> {
    override fun name(): String = "productSupportArticleByProductIds"

    override fun b(): String = "a1225521087fd9a6c0b334b4e3b7ff80434aa3d8683d668eda2907c8f0ab6ad3"

    override fun c(): String = "query productSupportArticleByProductIds(${'$'}productIds: [ID!]!) { productSupportArticlesByProducts(productIds: ${'$'}productIds) { __typename ...ProductSupportArticleFragment } }  fragment ProductSupportArticleFragment on ProductSupportArticle { productId articles { id title path image { id cdnUrl(width: 500, height: 500) } videos { id title } } }"

    override fun a(): bb.q0_2<Data> = bb.b_2.c(ProductSupportArticlesAdapter, false)

    override fun e(writer: fb.g_2, customScalarAdapters: bb.b0_2) {
        // The name written must match $productIds in the query text, which expects a non-null list
        // of non-null ids.
        writer.D("productIds")
        bb.b_2.a(bb.b_2.a).a(writer, customScalarAdapters, productIds)
    }

    override fun d(): bb.t_2 = bb.t_2(
        "data",
        QueryType.type,
        null,
        emptyList(),
        emptyList(),
        ProductSupportArticlesQuery.productSupportArticlesQueryField
    )

    data class Data(
        val productSupportArticlesByProducts: List<ProductSupportArticlesByProduct?>?,
    ) : bb.x0_2.a_2

    data class ProductSupportArticlesByProduct(
        val __typename: String,
        val productSupportArticleFragment: ProductSupportArticleFragment,
    )
}
