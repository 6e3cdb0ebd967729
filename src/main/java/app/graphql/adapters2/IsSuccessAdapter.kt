/*
 * Converts the closeVisit result of the cancel-queue mutation, a single required isSuccess flag,
 * between JSON and CloseVisit.
 */
package app.graphql.adapters2

import accessory.query.QuincyCancelQueueMutation as CancelQueueMutation
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

object IsSuccessAdapter : ResponseAdapter<CancelQueueMutation.CloseVisit> {
    val responseNames = listOf("isSuccess")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CancelQueueMutation.CloseVisit {
        var isSuccess: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The cast to non-null Boolean makes an explicit null fail here rather than at the
                // missing-field check.
                0 -> isSuccess = Adapters.booleanAdapter.read(reader, customScalarAdapters) as Boolean
                else -> break
            }
        }

        // If isSuccess never appeared, throwMissingField aborts with the field name, so CloseVisit
        // is only built from a real value.
        isSuccess ?: DistanceFormatter.throwMissingField(reader, "isSuccess")
        return CancelQueueMutation.CloseVisit(isSuccess)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelQueueMutation.CloseVisit) {
        writer.name("isSuccess")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isSuccess)
    }
}
