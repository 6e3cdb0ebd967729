/*
 * Builds the GraphQL query that reads a wishlist's products for an optional session id. Each
 * product's fields come from the WishListProduct fragment, which in turn spreads Image and
 * ProductReviewSummary. WishlistAdapter3 parses the response into Data, and each product keeps its
 * __typename beside the fragment data class.
 */
package accessory.query

import app.catalog.search2.WishListProduct
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.WishlistAdapter3
import app.graphql2.WishlistSelections

data class WishListQuery(
    val sessionId: bb.u0_2<String?>,
) : bb.x0_2<WishListQuery.Data> {
    override fun b(): String = "f0a956d745cb7822849f0c805d8630b3bd6c96fb29d97d06628692fcd8981685"

    /**
     * All three fragment definitions must be sent in this one string, since WishListProduct
     * spreads both Image and ProductReviewSummary. Image fixes the cdnUrl arguments at width and
     * height 400, so every image fetched by this query uses that size.
     */
    override fun c(): String =
        "query WishList(\$sessionId: ID) { wishlist(sessionId: \$sessionId) { products { __typename ...WishListProduct } } } " +
            " fragment Image on Image " +
            "{ cdnUrl(width: 400, height: 400, max: true, transparent: true) } " +
            " fragment ProductReviewSummary on ReviewMetaData " +
            "{ averageRating count reviewAveragePerCategory { averageRating name } " +
            "reviewCountPerRating { count stars } } " +
            " fragment WishListProduct on Product " +
            "{ id name availabilityState highlights salesPrice { includingVat } " +
            "listPrice { includingVat } deliveryProposition { hasNextDayDelivery } " +
            "primaryImage { __typename id ...Image } " +
            "promoIcon { displayText image { __typename ...Image } } " +
            "personalPrice { price { includingVat } discount { includingVat } labelText } " +
            "reviewMetaData { __typename ...ProductReviewSummary } " +
            "coolbluesChoice { content { title } } productType { productTypeId } " +
            "energyLabel { short image { __typename ...Image } specification { absoluteUrl } } " +
            "brand { id name } }"

    override fun name(): String = "WishList"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        // If sessionId is not this optional input value type, the variable is left out entirely.
        // Because $sessionId is declared as a nullable ID, the query stays valid without it.
        if (sessionId is app.analytics.core.GraphQLOptionalInputValue) {
            writer.D("sessionId")
            bb.b_2.d(bb.b_2.i).a(writer, customScalarAdapters, sessionId)
        }
    }

    override fun a(): bb.q0_2<Data> = bb.b_2.c(WishlistAdapter3, false)

    override fun d(): bb.t_2 = bb.t_2("data", QueryParameterKeys.rootType, null, emptyList(), emptyList(), WishlistSelections.wishlist)

    data class Data(
        val wishlist: Wishlist?,
    ) : bb.x0_2.a_2

    data class Wishlist(
        val products: ArrayList<Product>,
    )

    data class Product(
        val __typename: String,
        val wishListProduct: WishListProduct,
    )
}
