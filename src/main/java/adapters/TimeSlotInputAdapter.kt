/*
 * Writes a SyviTroCreateInput into an already opened JSON object: the start and end times through
 * the custom time scalar adapter, then the chargePoint string; reading throws because the type is
 * only sent.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SyviTroCreateInput
import app.graphql.TimeScalarType
import java.time.LocalTime

object TimeSlotInputAdapter : ResponseAdapter<SyviTroCreateInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SyviTroCreateInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyviTroCreateInput) {
        // Write "startTime" field
        writer.name("startTime")
        // The adapter is fetched from customScalarAdapters by TimeScalarType.scalarType and typed
        // as LocalTime, so the adapter registered for that scalar must handle java.time.LocalTime
        // values.
        customScalarAdapters.adapterFor<LocalTime>(TimeScalarType.scalarType).write(writer, customScalarAdapters, value.startTime)

        // Write "endTime" field
        writer.name("endTime")
        customScalarAdapters.adapterFor<LocalTime>(TimeScalarType.scalarType).write(writer, customScalarAdapters, value.endTime)

        // Write "chargePoint" field
        writer.name("chargePoint")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.chargePoint)
    }
}
