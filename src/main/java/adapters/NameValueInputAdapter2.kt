/*
 * Writes a SubmitFeedbackTagMutationInput as name and value string fields into an object the
 * caller has begun, and refuses reads because the type is only sent, never received.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SubmitFeedbackTagMutationInput

object NameValueInputAdapter2 : ResponseAdapter<SubmitFeedbackTagMutationInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubmitFeedbackTagMutationInput {
        // error() throws IllegalStateException, so any attempt to parse this type fails
        // immediately.
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitFeedbackTagMutationInput) {
        // Write "name" field
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)

        // Write "value" field
        writer.name("value")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.value)
    }
}
