/*
 * Converts one facet value between a JSON object and SearchResultsFragment.Value, with all six
 * fields required. fromJson pulls the fields by name in whatever order they arrive and builds the
 * value once the object has no more listed names. toJson writes the same six names in list order.
 * Neither method opens or closes the object, so callers wrap it, for example with obj().
 */
package app.catalog.search2

import app.analytics.core.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object FacetValueAdapter : Adapter<SearchResultsFragment.Value> {
    /**
     * Each entry's position is the index that selectName returns, so the numbered when branches in
     * fromJson must stay in the same order as this list. Inserting a name shifts every later
     * branch.
     */
    val RESPONSE_FIELDS =
        listOf(
            "name",
            "displayName",
            "value",
            "count",
            "isSelected",
            "trackingValue",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchResultsFragment.Value {
        var name: String? = null
        var displayName: String? = null
        var value: String? = null
        var count: Int? = null
        var isSelected: Boolean? = null
        var trackingValue: String? = null
        // selectName skips names that are not in RESPONSE_FIELDS and returns an index outside 0..5
        // once the object is exhausted. That index lands in else and ends the loop. A repeated
        // name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    count = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    trackingValue = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Every field is required and nothing here supplies a default. For
                    // {"name":"size","count":2} the four absent fields stay null, and the first
                    // one evaluated, displayName, is handed to missingField.
                    return SearchResultsFragment.Value(
                        name = name ?: missingField(reader, "name"),
                        displayName = displayName ?: missingField(reader, "displayName"),
                        value = value ?: missingField(reader, "value"),
                        count = count ?: missingField(reader, "count"),
                        isSelected = isSelected ?: missingField(reader, "isSelected"),
                        trackingValue = trackingValue ?: missingField(reader, "trackingValue"),
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchResultsFragment.Value,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("displayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("isSelected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
        writer.name("trackingValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingValue)
    }
}
