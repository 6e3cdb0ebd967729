/*
 * Defines the ProductAccessoryCategories GraphQL query. For one product id it asks for that
 * product's accessory categories, each with a name, product count, filter set path and an image
 * taken through the Image fragment at a 400 by 400 CDN size. b, c and name return the fixed id,
 * document and name constants. a supplies the response adapter, d the root selection and e the
 * single id variable. Data, Product, AccessoryCategory and Image follow the nesting of the
 * requested fields.
 */
package accessory.query

import android.net.Uri
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductWrapperAdapter
import app.graphql2.AccessoryProductSelections
import app.product.graphql.ProductImage
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.x0_2
import fb.g_2

data class ProductAccessoryCategoriesQuery(
    val id: String
) : x0_2<ProductAccessoryCategoriesQuery.Data> {

    override fun b(): String = OPERATION_ID

    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Responses are parsed by ProductWrapperAdapter rather than by code in this file, so the Data
     * classes below must stay in step with what that adapter builds.
     */
    override fun a(): q0_2<Data> = b_2.c(ProductWrapperAdapter, false)

    override fun d(): t_2 = t_2(
        "data",
        QueryParameterKeys.queryTypeKey,
        null,
        emptyList(),
        emptyList(),
        AccessoryProductSelections.product
    )

    override fun e(writer: g_2, customScalarAdapters: b0_2) {
        writer.D("id")
        b_2.a.a(writer, customScalarAdapters, id)
    }

    companion object {
        private const val OPERATION_ID = "187064f580f8a780826b3e59cf747d727b6f29569ea0512e6cbc39b9960ca085"
        private const val OPERATION_NAME = "ProductAccessoryCategories"
        /**
         * Kotlin fills in $OPERATION_NAME, while the escaped \$id stays a GraphQL variable, giving
         * "query ProductAccessoryCategories($id: ID!)".
         */
        private val OPERATION_DOCUMENT =
            "query $OPERATION_NAME(\$id: ID!) { product(id: \$id) { accessoryCategories { name productCount filterSetPath image { __typename id ...Image } } } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }"
    }

    /**
     * product is nullable, so callers must handle a response that carries no product.
     */
    data class Data(
        val product: Product?
    ) : x0_2.a_2

    data class Product(
        val accessoryCategories: ArrayList<AccessoryCategory>
    )

    data class AccessoryCategory(
        val name: String,
        val productCount: Int,
        val filterSetPath: Uri,
        val image: Image
    )

    data class Image(
        val __typename: String,
        val id: String,
        val image: ProductImage
    )
}
