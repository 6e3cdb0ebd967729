/*
 * Describes a GraphQL query that checks one product, by id, for a flag and for highlighted support
 * articles. serializeVariables sends the single id variable. ProductQueryAdapter and
 * ProductSupportSelections map the response into Data. The operation text, name and id come from
 * the companion object.
 */
package accessory.query

import app.graphql.QueryParameterKeys
import app.graphql.adapters2.ProductQueryAdapter
import app.graphql2.ProductSupportSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class HasSupportArticlesQuery(
    val id: String,
): Query<HasSupportArticlesQuery.Data> {
    override fun document(): String = operationDocument
    
    override fun name(): String = operationName
    
    override fun id(): String = operationId
    
    override fun adapter(): Adapter<Data> = ProductQueryAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key id matches $id in the document, which declares it as ID!, so the value must not
        // be null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, this@HasSupportArticlesQuery.id)
    }
    
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
            type = QueryParameterKeys.queryTypeKey)
        .selections(selections = ProductSupportSelections.root)
        .build()
    
    data class Data(
        val product: Product?,
    ) : Query.Data
    
    /**
     * Both properties are nullable, so a missing flag or missing support content must not be read
     * as false or as empty.
     */
    data class Product(
        val hasProductRenbeBex: Boolean?,
        val supportContent: SupportContent?,
    )
    
    /**
     * The list and its entries can both be null. Any count of articles must therefore skip null
     * entries rather than count them.
     */
    data class SupportContent(
        val highlightedArticles: List<HighlightedArticle?>?,
    )
    
    data class HighlightedArticle(
        val id: String,
    )
    
    companion object {
        const val operationId: String =
                "0848ec6ed3ea4a1ae835e8997bff527eccaf46a95cb432ae12daca7403f8aa92"
        
        /**
         * No fragments are spread, so none of the nested types carry a __typename property.
         */
        const val operationDocument: String = "query HasSupportArticles(${'$'}id: ID!) { product(id: ${'$'}id) { hasProductRenbeBex supportContent { highlightedArticles { id } } } }"
        
        const val operationName: String = "HasSupportArticles"
    }
}
