/*
 * Writes the fields of a ChatDetailsInput as name/value pairs into an object the caller has
 * already opened, and rejects reading because the type only travels as input. Four required fields
 * are always emitted first, then the two optional ones only when they hold a present value.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.ChatDetailsInput

object ChatbotSummaryInputAdapter : ResponseAdapter<ChatDetailsInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChatDetailsInput {
        // error() throws IllegalStateException on any read call.
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatDetailsInput) {
        // Optional fields
        val intentInteractionId = value.intentInteractionId
        val displayName = value.displayName

        // Write non-optional fields first
        writer.name("chatbotSummary")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.chatbotSummary)

        writer.name("sessionId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.sessionId)

        writer.name("touchPoint")
        // Enum fields are written straight from rawValue rather than through an enum adapter, so
        // the JSON string is exactly rawValue.
        writer.value(value.touchPoint.rawValue)

        writer.name("touchPointLocation")
        writer.value(value.touchPointLocation.rawValue)

        // Write optional fields
        if (displayName is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("displayName")
            Adapters.optional(Adapters.textAdapter).write(writer, customScalarAdapters, displayName)
        }

        if (intentInteractionId is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("intentInteractionId")
            Adapters.optional(Adapters.textAdapter).write(writer, customScalarAdapters, intentInteractionId)
        }
    }
}
