/*
 * Maps the Layout2 object of the second-chance product query: an optional name plus an optional
 * list of sections, whose elements are parsed by TypeFieldAdapter. Both fields stay null when
 * their keys are missing.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object NameSectionsAdapter : ResponseAdapter<SecondChanceProductQuery.Layout2> {
    private val RESPONSE_NAMES = listOf("name", "sections")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.Layout2 {
        var name: String? = null
        var sections: List<SecondChanceProductQuery.Section?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // There are three levels of nullability: the list may be null, each entry may be
                // null, and non-null entries go to TypeFieldAdapter. For example, [null, {...}]
                // yields a two-element list whose first entry is null.
                1 -> sections = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(TypeFieldAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> {
                    return SecondChanceProductQuery.Layout2(
                        name = name,
                        sections = sections
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.Layout2) {
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("sections")
        // Writes the sections with the same wrapping as fromJson, right after name, inside the
        // caller's object.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(TypeFieldAdapter, false)))).toJson(writer, customScalarAdapters, value.sections)
    }
}
