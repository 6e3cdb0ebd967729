/*
 * Converts the entrances of a visual entrances block between JSON and
 * HemingwayVisualEntrancesBlock.Entrances. This adapter handles its own three fields: __typename,
 * title and displayStyle. The hemingwayEntrances data lives in the same JSON object and is handed
 * to EntrancesAdapter3. When writing, that data is emitted right after the three fields. When
 * reading, the reader is rewound so that EntrancesAdapter3 reads the same object again from its
 * start.
 */
package app.hemingway

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.HemingwayEntranceDisplayTypeV3
import adapters.StatusEnumAdapter2
import json.JsonReader2
import json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TitleBlockAdapter : ResponseAdapter<HemingwayVisualEntrancesBlock.Entrances> {
    /**
     * The position in this list is the index that selectName returns. So 0, 1 and 2 choose the
     * typename, title and displayStyle branches in fromJson, and reordering the list would send
     * values to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "displayStyle")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayVisualEntrancesBlock.Entrances) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("displayStyle")
        Adapters.nullable(StatusEnumAdapter2).toJson(writer, customScalarAdapters, value.displayStyle)


        EntrancesAdapter3.responseNames
        // No name is written first, so the entrances fields land directly in the same object as
        // the three fields above.
        EntrancesAdapter3.toJson(writer, customScalarAdapters, value.hemingwayEntrances)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HemingwayVisualEntrancesBlock.Entrances {
        var typename: String? = null
        var title: String? = null
        var displayStyle: HemingwayEntranceDisplayTypeV3? = null
        
        // The loop stops at the first selectName result outside 0..2. Absent title or displayStyle
        // stay null, and only __typename is checked afterwards.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayStyle = Adapters.nullable(StatusEnumAdapter2).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Go back to the start of the object so the entrances fields can be read from it
        reader.rewind()

        // This must follow the rewind; otherwise EntrancesAdapter3 would start where the loop
        // above stopped, not at the object's first field.
        val entrances = EntrancesAdapter3.fromJson(reader, customScalarAdapters)

        // This check runs only after EntrancesAdapter3 has read the object. A missing __typename
        // is therefore reported after the entrances have been parsed.
        if (typename == null) {
            DistanceFormatter.throwMissingField(reader, "__typename")
        }
        return HemingwayVisualEntrancesBlock.Entrances(
            __typename = typename,
            title = title,
            displayStyle = displayStyle,
            hemingwayEntrances = entrances
        )
    }
}
