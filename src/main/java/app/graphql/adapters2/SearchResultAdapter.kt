/*
 * Holds the top-level data for the search page: a single nullable searchResult whose contents
 * SearchResultsUnionAdapter handles.
 */
package app.graphql.adapters2

import accessory.query.GetSearchPageQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object SearchResultAdapter : ResponseAdapter<GetSearchPageQuery.Data> {
    val RESPONSE_NAMES = listOf(
            "searchResult")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchPageQuery.Data) {
        writer.name("searchResult")
        // Here wrap is called with true, while every other nested wrap in these adapters passes
        // false; write and read pass the same flag.
        Adapters.nullable(Adapters.wrap(SearchResultsUnionAdapter, true)).write(writer, customScalarAdapters, value.searchResult)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetSearchPageQuery.Data {
        var searchResult: GetSearchPageQuery.SearchResult? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A missing or null searchResult produces a Data with searchResult = null; no
                // missing-field check applies.
                0 -> searchResult = Adapters.nullable(Adapters.wrap(SearchResultsUnionAdapter, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetSearchPageQuery.Data(
                searchResult = searchResult)
    }
}
