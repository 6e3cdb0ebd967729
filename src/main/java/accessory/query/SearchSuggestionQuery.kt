/*
 * Defines the search-suggestion GraphQL query, which takes one non-null text value and returns
 * sitemap and product suggestions. serializeVariables writes the query's variable, the suggestions
 * adapter decodes the response into SearchSuggestionData, and rootField supplies the matching
 * selection tree. The nested data classes mirror the selection set in DOCUMENT field for field.
 */
package accessory.query

import android.net.Uri
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapters2.SearchSuggestionsAdapter
import app.graphql2.SearchSuggestionSelections
import type.SchemaTypes
import java.io.IOException

/**
 * Equality comes from suggestionQuery alone, so two queries for the same text compare equal.
 */
data class SearchSuggestionQuery(val suggestionQuery: String) :
    Query<SearchSuggestionQuery.SearchSuggestionData> {

    override fun id(): String = ID

    override fun name(): String = NAME

    override fun adapter(): Adapter<SearchSuggestionData> = SearchSuggestionsAdapter.obj(false)

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = SchemaTypes.queryType
        )
            .selections(selections = SearchSuggestionSelections.searchSuggestionsQuerySelections)
            .build()

    override fun document(): String = DOCUMENT

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writes a single name/value pair into an object the caller has already opened.
        // StringAdapter writes non-null text, which matches the String! declaration in DOCUMENT.
        writer.name("suggestionQuery")
        StringAdapter.toJson(writer, customScalarAdapters, suggestionQuery)
    }

    /**
     * searchSuggestions can be null in the response. toString reports the class as Data.
     */
    data class SearchSuggestionData(val searchSuggestions: SearchSuggestions?) : Query.Data {
        override fun toString(): String = "Data(searchSuggestions=$searchSuggestions)"
    }

    /**
     * onSearchSuggestion is non-null even though DOCUMENT selects its fields through an inline
     * fragment on SearchSuggestion, so decoded data always carries both suggestion lists.
     */
    data class SearchSuggestions(val __typename: String, val onSearchSuggestion: OnSearchSuggestion)

    data class OnSearchSuggestion(
        val sitemapSuggestions: List<SitemapSuggestion>,
        val productSuggestions: List<ProductSuggestion>
    )

    data class SitemapSuggestion(val suggestion: String, val path: String)

    /**
     * Only listPrice, reviewMetaData and brand are nullable, so id, name, primaryImage and
     * salesPrice are always present on each suggestion.
     */
    data class ProductSuggestion(
        val id: Int,
        val name: String,
        val primaryImage: PrimaryImage,
        val salesPrice: SalesPrice,
        val listPrice: ListPrice?,
        val reviewMetaData: ReviewMetaData?,
        val brand: Brand?
    )

    /**
     * Holds the image address that DOCUMENT requests at 150 by 150, in Png format with
     * transparency.
     */
    data class PrimaryImage(val cdnUrl: Uri)
    data class SalesPrice(val includingVat: Double)
    data class ListPrice(val includingVat: Double)
    data class ReviewMetaData(val count: Int, val averageRating: Double)
    data class Brand(val name: String?)

    private companion object {

        const val NAME = "SearchSuggestion"

        const val ID = "b052b6ab6faea403d970728255a69809a3aae31502e66426b6aadc93c56f5334"

        /**
         * ${'$'} produces a literal dollar sign for the GraphQL variable. Each selected field here
         * corresponds to a property in the data classes above, so a field added to one must be
         * added to the other.
         */
        const val DOCUMENT =
            "query SearchSuggestion(${'$'}suggestionQuery: String!) " +
                "{ searchSuggestions(query: ${'$'}suggestionQuery) { __typename " +
                "... on SearchSuggestion { sitemapSuggestions { suggestion path } " +
                "productSuggestions { id name " +
                "primaryImage { cdnUrl(width: 150, height: 150, format: Png, transparent: true) } " +
                "salesPrice { includingVat } listPrice { includingVat } " +
                "reviewMetaData { count averageRating } brand { name } } } } }"
    }
}
