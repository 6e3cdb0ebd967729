/*
 * Translates the page layout of the second chance product query, a list of layouts each handled by
 * NameSectionsAdapter.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object LayoutsAdapter2 : ResponseAdapter<SecondChanceProductQuery.PageLayout> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SecondChanceProductQuery.PageLayout {
        var layouts: List<SecondChanceProductQuery.Layout2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Nullability is layered: the outer wrapper lets the whole list be null, and the
                // inner wrapper lets single entries be null. A two-entry list whose first entry is
                // null yields a list of size 2 with null at position 0 and a parsed Layout2 at
                // position 1.
                0 -> layouts = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapter(NameSectionsAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> return SecondChanceProductQuery.PageLayout(
                    layouts = layouts,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondChanceProductQuery.PageLayout) {
        writer.name("layouts")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.adapter(NameSectionsAdapter, false)))).toJson(writer, customScalarAdapters, value.layouts)
    }

    val RESPONSE_NAMES = listOf(
        "layouts",
    )
}
