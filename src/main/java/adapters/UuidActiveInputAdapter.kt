/*
 * Writes a SyviTroOverrideUpdateInput as uuid and active fields into an already opened JSON
 * object; reading throws because the type is only sent.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SyviTroOverrideUpdateInput

object UuidActiveInputAdapter : ResponseAdapter<SyviTroOverrideUpdateInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SyviTroOverrideUpdateInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyviTroOverrideUpdateInput) {
        // Write "uuid" field
        writer.name("uuid")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.uuid)

        // Write "active" field
        writer.name("active")
        // Both fields are required here, so active is written with booleanAdapter and never
        // omitted, unlike the optional active in the time-range update input.
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.active)
    }
}
