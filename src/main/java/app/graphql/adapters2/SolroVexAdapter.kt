/*
 * Converts the in-store object of its query, which holds an optional list of VisitReason entries,
 * each read and written by CategoryNodeAdapter.
 */
package app.graphql.adapters2

import accessory.query.InStoreSolroVexQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object SolroVexAdapter : ResponseAdapter<InStoreSolroVexQuery.InStoreSolroVexInStore> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InStoreSolroVexQuery.InStoreSolroVexInStore {
        var solroVex: List<InStoreSolroVexQuery.VisitReason>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike LayoutsAdapter2, only the list itself may be null. Elements pass through
                // CategoryNodeAdapter without a nullable wrapper, matching the non-null element
                // type of the field.
                0 -> solroVex = Adapters.nullable(Adapters.list(Adapters.adapter(CategoryNodeAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> return InStoreSolroVexQuery.InStoreSolroVexInStore(solroVex = solroVex)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStoreSolroVexQuery.InStoreSolroVexInStore) {
        // The key is always written, and the nullable wrapper handles a null list.
        writer.name("solroVex")
        Adapters.nullable(Adapters.list(Adapters.adapter(CategoryNodeAdapter, false))).toJson(writer, customScalarAdapters, value.solroVex)
    }

    /**
     * Index 0 here is the branch that fills solroVex in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "solroVex",
    )
}
