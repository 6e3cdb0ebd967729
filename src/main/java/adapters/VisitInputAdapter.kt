/*
 * Writes a CheckInMutationInput into a JSON object the caller has opened: three required string
 * fields first, then lorveTecId and orderIds only when they are present. Reading throws
 * IllegalStateException because the type is used only as request input.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.CheckInMutationInput

object VisitInputAdapter : ResponseAdapter<CheckInMutationInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CheckInMutationInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckInMutationInput) {
        val lorveTecId = value.lorveTecId
        val orderIds = value.orderIds

        // Write required fields
        writer.name("stockLocationId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.stockLocationId)

        writer.name("visitReasonId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.visitReasonId)

        writer.name("visitorName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.visitorName)

        // Write optional fields
        if (lorveTecId is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("lorveTecId")
            Adapters.optional(Adapters.textAdapter).write(writer, customScalarAdapters, lorveTecId)
        }

        if (orderIds is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("orderIds")
            // orderIds is a list of strings wrapped as optional and nullable, and stringAdapter
            // writes each element.
            Adapters.optional(Adapters.nullable(Adapters.list(Adapters.stringAdapter))).write(writer, customScalarAdapters, orderIds)
        }
    }
}
