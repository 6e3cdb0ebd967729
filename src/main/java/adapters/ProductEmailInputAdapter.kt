/*
 * Writes a SubscribeInput as productId and email string fields into an already opened JSON object;
 * reading throws because the type is input-only.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SubscribeInput

object ProductEmailInputAdapter : ResponseAdapter<SubscribeInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubscribeInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeInput) {
        // Write "productId" field
        writer.name("productId")
        // Both fields are required, so they are written unconditionally in this fixed order,
        // productId then email.
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.productId)

        // Write "email" field
        writer.name("email")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.email)
    }
}
