/*
 * Converts a search-suggestion result into two required lists. SuggestionPathAdapter parses
 * sitemap suggestions and ProductAdapter3 parses product suggestions, with each element wrapped in
 * obj() so the element adapter sees one object at a time. The JSON keys may arrive in either
 * order, but toJson always writes sitemapSuggestions first.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery.OnSearchSuggestion
import accessory.query.SearchSuggestionQuery.ProductSuggestion as Product
import accessory.query.SearchSuggestionQuery.SitemapSuggestion as SuggestionPath
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object SuggestionsResponseAdapter : Adapter<OnSearchSuggestion> {

    /**
     * Index 0 routes to the sitemap list and index 1 to the product list. Swapping these names
     * would parse each array with the wrong element adapter.
     */
    val fieldNames = listOf(
        "sitemapSuggestions",
        "productSuggestions",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnSearchSuggestion {
        var sitemapSuggestions: List<SuggestionPath>? = null
        var productSuggestions: List<Product>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // Neither the list nor its elements are nullable. An empty array is accepted, but
                // if either key is absent, missingField is reached for it when the result is
                // built.
                0 -> sitemapSuggestions = SuggestionPathAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> productSuggestions = ProductAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnSearchSuggestion(
            sitemapSuggestions = sitemapSuggestions ?: missingField(reader, "sitemapSuggestions"),
            productSuggestions = productSuggestions ?: missingField(reader, "productSuggestions"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnSearchSuggestion) {
        writer.name("sitemapSuggestions")
        SuggestionPathAdapter.obj().list().toJson(writer, customScalarAdapters, value.sitemapSuggestions)
        writer.name("productSuggestions")
        ProductAdapter3.obj().list().toJson(writer, customScalarAdapters, value.productSuggestions)
    }
}
