/*
 * Converts a SearchSuggestionQuery SearchSuggestions between JSON and Kotlin. It reads the
 * required __typename itself and hands the whole object to SuggestionsResponseAdapter for the
 * onSearchSuggestion fragment. In fromJson the typename loop must run before the rewind, and in
 * toJson __typename is written before the fragment fields.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.SearchSuggestionQuery.SearchSuggestions
import fb.JsonReader
import fb.JsonWriter

object SuggestionsAdapter : Adapter<SearchSuggestions> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestions {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        // Because of the rewind, this parse starts at the beginning of the object and can see
        // every key, including __typename.
        val onSearchSuggestion = SuggestionsResponseAdapter.fromJson(reader, customScalarAdapters)

        return SearchSuggestions(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            onSearchSuggestion = onSearchSuggestion
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestions) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object as __typename, not under a name
        // of their own.
        SuggestionsResponseAdapter.toJson(writer, customScalarAdapters, value.onSearchSuggestion)
    }
}
