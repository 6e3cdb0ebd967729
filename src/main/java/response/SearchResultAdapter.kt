/*
 * Converts the search result query's response between JSON and its data classes.
 * SearchResultAdapter reads the one top-level field and passes that object to
 * SearchResultItemAdapter. SearchResultItemAdapter first scans for __typename; for a matching type
 * it rewinds and reads the whole object again as the fragment. Writing goes the other way: when a
 * fragment is held, the fragment adapter writes the object.
 */
package response

import accessory.query.GetSearchResultQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.TypeConditions
import app.catalog.search2.SearchResultsAdapter
import app.catalog.search2.SearchResultsFragment
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*

/**
 * Top-level data adapter for the search result query; the only field, searchResult, may be null.
 */
object SearchResultAdapter : ResponseAdapter<GetSearchResultQuery.SearchResultData> {
    val RESPONSE_NAMES = listOf("searchResult")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchResultQuery.SearchResultData) {
        writer.name("searchResult")
        Adapters.nullable(Adapters.wrap(SearchResultItemAdapter, true)).write(writer, customScalarAdapters, value.searchResult)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetSearchResultQuery.SearchResultData {
        // This stays null when the loop never matches searchResult, so a missing field reads like
        // a null result and does not fail.
        var searchResult: GetSearchResultQuery.SearchResultItem? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> searchResult = Adapters.nullable(Adapters.wrap(SearchResultItemAdapter, true)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetSearchResultQuery.SearchResultData(searchResult = searchResult)
    }
}

/**
 * The search result union: the SearchResultsFragment is read, from the object's start, only when
 * __typename is SearchResults.
 */
object SearchResultItemAdapter : ResponseAdapter<GetSearchResultQuery.SearchResultItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSearchResultQuery.SearchResultItem) {
        val fragment = value.searchResultsFragment
        // With no fragment, only __typename is written, so an item of another type serialises to
        // its type name alone.
        if (fragment != null) {
            // The fragment writes __typename itself.
            SearchResultsAdapter.toJson(writer, customScalarAdapters, fragment)
        } else {
            writer.name("__typename")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        }
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetSearchResultQuery.SearchResultItem {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without a type name the union cannot be resolved, so reading fails at once.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var searchResultsFragment: SearchResultsFragment? = null
        if (SetMatchUtil.matches(customScalarAdapters.adapters, customScalarAdapters.typeNames, null, typename, TypeConditions.of("SearchResults"))) {
            // The typename loop has already consumed part of the object; without the rewind, the
            // fragment adapter would start after those fields.
            reader.rewind()
            searchResultsFragment = SearchResultsAdapter.fromJson(reader, customScalarAdapters)
        }
        // For any type name that does not match, searchResultsFragment stays null and only the
        // name is kept.
        return GetSearchResultQuery.SearchResultItem(__typename = typename, searchResultsFragment = searchResultsFragment)
    }
}
