/*
 * Reads and writes the search-suggestion brand object, whose only field is a nullable name.
 * fromJson collects the name by key, and toJson writes it back under the same key.
 */
package app.graphql.adapters2

import accessory.query.SearchSuggestionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter : Adapter<SearchSuggestionQuery.Brand> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchSuggestionQuery.Brand {
        var name: String? = null
        while (true) {
            // Index 0 is the only entry in FIELD_NAMES, so any other result ends the loop. If the
            // key never appears, name stays null and Brand is built with null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchSuggestionQuery.Brand(name = name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSuggestionQuery.Brand) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val FIELD_NAMES = listOf("name")
}
