/*
 * Writes a SyviTroUpdateInput into a JSON object the caller has opened; reads throw because the
 * type is input-only. startTime, endTime and active are each written only when present as
 * GraphQLOptionalInputValue, and uuid is always written last. The time fields use the time scalar
 * adapter registered in customScalarAdapters, looked up on each write.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.ArgumentValue
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SyviTroUpdateInput
import app.graphql.TimeScalarType

object TimeRangeInputAdapter : ResponseAdapter<SyviTroUpdateInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SyviTroUpdateInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyviTroUpdateInput) {
        // Optional fields
        val active = value.active
        val endTime = value.endTime
        val startTime = value.startTime

        // Handle optional startTime
        if (startTime is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("startTime")
            Adapters.optional(Adapters.nullable(customScalarAdapters.adapterFor(TimeScalarType.scalarType))).write(
                writer,
                customScalarAdapters,
                startTime
            )
        }

        // Handle optional endTime
        if (endTime is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("endTime")
            Adapters.optional(Adapters.nullable(customScalarAdapters.adapterFor(TimeScalarType.scalarType))).write(
                writer,
                customScalarAdapters,
                endTime
            )
        }

        // Handle optional active
        if (active is ArgumentValue.GraphQLOptionalInputValue<*>) {
            writer.name("active")
            // active uses booleanValueAdapter inside optional with no nullable wrapper, unlike the
            // two time fields.
            Adapters.optional(Adapters.booleanValueAdapter).write(writer, customScalarAdapters, active)
        }

        // Always write uuid
        writer.name("uuid")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.uuid)
    }
}
