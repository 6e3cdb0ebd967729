/*
 * Defines the ProductAccessorySearchHeader GraphQL query. For one product id it fetches the
 * product's name and primary image. The image comes through the HighAndLowImage fragment as a
 * large 1024 by 768 and a small 200 by 500 CDN URL. As in the sibling query, b, c and name return
 * the constants and e writes the id variable. The response is read through ProductHeaderAdapter
 * into Data, ProductHeader and PrimaryImage.
 */
package accessory.query

import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductHeaderAdapter
import app.graphql2.ProductHeaderFragment
import app.product.graphql.HighAndLowImage
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.x0_2
import fb.g_2

data class ProductAccessorySearchHeaderQuery(
    val id: String
) : x0_2<ProductAccessorySearchHeaderQuery.Data> {

    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Parsing is left to ProductHeaderAdapter, so renaming fields here requires matching changes
     * there.
     */
    override fun a(): q0_2<Data> = b_2.c(ProductHeaderAdapter, false)

    override fun d(): t_2 = t_2(
        "data",
        QueryParameterKeys.queryTypeKey,
        null,
        emptyList(),
        emptyList(),
        ProductHeaderFragment.productFields
    )

    override fun e(writer: g_2, customScalarAdapters: b0_2) {
        writer.D("id")
        b_2.a.a(writer, customScalarAdapters, id)
    }

    companion object {
        private const val OPERATION_ID: String =
            "a066a1a9a115f81091e855cb7bedf0f874a97cb23a0dcdf6bb9b2791fcc3f085"

        private const val OPERATION_NAME: String = "ProductAccessorySearchHeader"

        /**
         * The product field is aliased as productHeader, which is why Data exposes productHeader
         * rather than product.
         */
        private const val OPERATION_DOCUMENT: String =
            "query $OPERATION_NAME(\$id: ID!) { productHeader: product(id: \$id) { name primaryImage { __typename id ...HighAndLowImage } } }  fragment HighAndLowImage on Image { large: cdnUrl(width: 1024, height: 768, max: true, transparent: true) small: cdnUrl(width: 200, height: 500, max: true, transparent: true) }"
    }

    data class Data(
        val productHeader: ProductHeader?
    ) : x0_2.a_2

    data class ProductHeader(
        val name: String,
        val primaryImage: PrimaryImage
    )

    data class PrimaryImage(
        val __typename: String,
        val id: String,
        val highAndLowImage: HighAndLowImage
    )
}
