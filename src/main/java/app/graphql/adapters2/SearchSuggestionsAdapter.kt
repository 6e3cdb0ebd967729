/*
 * Converts the top-level data of the search suggestion query to
 * SearchSuggestionQuery.SearchSuggestionData. Its single optional searchSuggestions object is
 * delegated to SuggestionsAdapter. Unlike the other obj calls in these adapters, this one passes
 * true as its second argument, on both the read and the write side.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import json.JsonReader2
import json.JsonWriter

object SearchSuggestionsAdapter : ResponseAdapter<SearchSuggestionQuery.SearchSuggestionData> {
    val RESPONSE_NAMES = listOf("searchSuggestions")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.SearchSuggestionData {
        var searchSuggestions2: SearchSuggestionQuery.SearchSuggestions? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> searchSuggestions2 = nullable(obj(SuggestionsAdapter, true)).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Nothing here calls missingField, so a response without searchSuggestions, or with it set
        // to null, gives data with a null field.
        return SearchSuggestionQuery.SearchSuggestionData(
            searchSuggestions = searchSuggestions2
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.SearchSuggestionData) {
        writer.name("searchSuggestions")
        nullable(obj(SuggestionsAdapter, true)).write(writer, customScalarAdapters, value.searchSuggestions)
    }
}
