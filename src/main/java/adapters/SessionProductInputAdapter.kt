/*
 * Writes a SessionProductInput as sessionId and productId fields into an already opened JSON
 * object; reading is rejected because the type only appears as input.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SessionProductInput

object SessionProductInputAdapter : ResponseAdapter<SessionProductInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SessionProductInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionProductInput) {
        // Write "sessionId" field
        writer.name("sessionId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.sessionId)

        // Write "productId" field
        writer.name("productId")
        // Unlike sessionId, productId goes through valueAdapter rather than stringAdapter, so its
        // encoding follows that adapter.
        Adapters.valueAdapter.write(writer, customScalarAdapters, value.productId)
    }
}
