/*
 * Describes a GraphQL query that loads products for a list of ids and selects the WishListProduct
 * fragment on each. The operation text, name and id live in the companion object and are returned
 * by document(), name() and id(). serializeVariables writes the ids as the only variable.
 * adapter() and rootField() then map the response under the root query type into Data.
 */
package accessory.query

import app.catalog.search2.WishListProduct
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductsByIdsAdapter
import app.graphql2.ProductsByIdsSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

data class ElnoNoProductsQuery(
    val ids: List<String>,
): Query<ElnoNoProductsQuery.Data> {
    override fun document(): String = operationDocument
    
    override fun name(): String = operationName
    
    override fun id(): String = operationId
    
    override fun adapter(): Adapter<Data> = ProductsByIdsAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ids")
        // Writes the ids as a JSON array of strings, and an empty list becomes []. The document
        // declares [ID!]!, which is why the list and its entries are non-null.
        StringAdapter.list().toJson(writer, customScalarAdapters,
                this@ElnoNoProductsQuery.ids)
    }
    
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = QueryParameterKeys.queryTypeKey)
        .selections(selections = ProductsByIdsSelections.root)
        .build()
    
    /**
     * Both the list and each entry can be null, so callers must handle a missing list and missing
     * products separately.
     */
    data class Data(
        val productsByIds: List<ProductsById?>?,
    ) : Query.Data
    
    /**
     * __typename is kept beside the fragment because the document selects it next to
     * ...WishListProduct.
     */
    data class ProductsById(
        val __typename: String,
        val wishListProduct: WishListProduct,
    )
    
    companion object {
        const val operationId: String =
                "708efd51a9f10a19c3397793bde06986ff503593c5ec712414e53b1091f77030"
        
        /**
         * WishListProduct spreads the Image and ProductReviewSummary fragments, so both must stay
         * defined in this same string. Dropping one would leave the document referencing an
         * undefined fragment.
         */
        const val operationDocument: String = "query ElnoNoProducts(${'$'}ids: [ID!]!) { productsByIds(ids: ${'$'}ids) { __typename ...WishListProduct } }  fragment Image on Image { cdnUrl(width: 400, height: 400, max: true, transparent: true) }  fragment ProductReviewSummary on ReviewMetaData { averageRating count reviewAveragePerCategory { averageRating name } reviewCountPerRating { count stars } }  fragment WishListProduct on Product { id name availabilityState highlights salesPrice { includingVat } listPrice { includingVat } deliveryProposition { hasNextDayDelivery } primaryImage { __typename id ...Image } promoIcon { displayText image { __typename ...Image } } personalPrice { price { includingVat } discount { includingVat } labelText } reviewMetaData { __typename ...ProductReviewSummary } coolbluesChoice { content { title } } productType { productTypeId } energyLabel { short image { __typename ...Image } specification { absoluteUrl } } brand { id name } }"
        
        const val operationName: String = "ElnoNoProducts"
    }
}
