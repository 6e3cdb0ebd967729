/*
 * Converts a visit reason object between JSON and VisitReason. fromJson collects six fields in
 * whatever order the keys arrive and builds the result once selectName returns an index outside
 * 0..5. toJson writes the same six fields in FIELD_NAMES order. The two optional fields,
 * subReasonIds and category, go through Adapters.nullable on both read and write, and the four
 * required ones do not.
 */
package app.graphql.adapters2

import accessory.query.InStoreSolroVexQuery.VisitReason
import adapters.ContextEnumAdapter
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import app.graphql.VisitReasonCategory
import json.JsonReader2
import json.JsonWriter

object CategoryNodeAdapter : ResponseAdapter<VisitReason> {
    /**
     * selectName returns an index into this list, and the when branches in fromJson match on those
     * indices, so inserting or reordering a name changes which variable each key fills.
     */
    val FIELD_NAMES = Lists.of("id", "name", "isRoot", "subReasonIds", "displayLanneLio", "category")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): VisitReason {
        var id: String? = null
        var name: String? = null
        var isRoot: Boolean? = null
        var subReasonIds: List<String>? = null
        var displayLanneLio: Boolean? = null
        var category: VisitReasonCategory? = null
        // Each pass reads one value, and a repeated key overwrites the earlier one, so
        // {"name":"a","name":"b"} leaves name as "b". On exit the required fields are checked as
        // named arguments in order id, name, isRoot, displayLanneLio, so the first of those still
        // null is the one reported.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
                2 -> isRoot = Adapters.boolean.fromJson(reader, customScalarAdapters)
                // subReasonIds and category may be absent or null. id, name, isRoot and
                // displayLanneLio are required, and a missing one throws through
                // throwMissingField.
                3 -> subReasonIds = Adapters.nullable(Adapters.list(Adapters.string)).fromJson(reader, customScalarAdapters)
                4 -> displayLanneLio = Adapters.boolean.fromJson(reader, customScalarAdapters)
                // category is read through ContextEnumAdapter into a VisitReasonCategory, and it
                // stays null when the key never appears.
                5 -> category = Adapters.nullable(ContextEnumAdapter).fromJson(reader, customScalarAdapters)
                else -> return VisitReason(
                    id = id ?: DistanceFormatter.throwMissingField(reader, "id"),
                    name = name ?: DistanceFormatter.throwMissingField(reader, "name"),
                    isRoot = isRoot ?: DistanceFormatter.throwMissingField(reader, "isRoot"),
                    subReasonIds = subReasonIds,
                    displayLanneLio = displayLanneLio
                        ?: DistanceFormatter.throwMissingField(reader, "displayLanneLio"),
                    category = category,
                )
            }
        }
    }

    /**
     * Names are written in FIELD_NAMES order whatever the input key order was. The subReasonIds
     * and category names are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitReason) {
        writer.name("id")
        Adapters.string.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.string.toJson(writer, customScalarAdapters, value.name)
        writer.name("isRoot")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.isRoot)
        writer.name("subReasonIds")
        Adapters.nullable(Adapters.list(Adapters.string)).toJson(writer, customScalarAdapters, value.subReasonIds)
        writer.name("displayLanneLio")
        Adapters.boolean.toJson(writer, customScalarAdapters, value.displayLanneLio)
        writer.name("category")
        Adapters.nullable(ContextEnumAdapter).toJson(writer, customScalarAdapters, value.category)
    }
}
