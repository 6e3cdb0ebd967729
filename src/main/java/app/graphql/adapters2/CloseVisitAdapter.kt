/*
 * Reads and writes the InStore wrapper of the queue-cancel mutation, whose only field is the
 * nullable closeVisit, parsed by IsSuccessAdapter. fromJson keeps reading while the next key is
 * closeVisit and returns InStore(closeVisit) at the first other selectName result, so a missing
 * key leaves closeVisit null rather than throwing.
 */
package app.graphql.adapters2

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.functional.Lists
import accessory.query.QuincyCancelQueueMutation
import accessory.query.QuincyCancelQueueMutation.CloseVisit
import accessory.query.QuincyCancelQueueMutation.InStore
import json.JsonReader2
import json.JsonWriter

object CloseVisitAdapter : ResponseAdapter<QuincyCancelQueueMutation.InStore> {
    val FIELD_NAMES: List<String> = Lists.of("closeVisit")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InStore {
        var closeVisit: CloseVisit? = null
        // A repeated closeVisit key replaces the value read before it.
        while (reader.selectName(FIELD_NAMES) == 0) {
            closeVisit = Adapters.nullable(Adapters.obj(IsSuccessAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        return InStore(closeVisit)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InStore) {
        writer.name("closeVisit")
        Adapters.nullable(Adapters.obj(IsSuccessAdapter, false)).toJson(writer, customScalarAdapters, value.closeVisit)
    }
}
