/*
 * Writes a SyviTroOverrideCreateInput, which carries a single required session string, into an
 * object the caller has opened; reading throws IllegalStateException because the type is only
 * sent.
 */
package adapters

import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.analytics.json.JsonReader2
import app.analytics.json.JsonWriter
import app.graphql.SyviTroOverrideCreateInput

object SessionInputAdapter2 : ResponseAdapter<SyviTroOverrideCreateInput> {
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SyviTroOverrideCreateInput {
        error("Input type used in output position")
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyviTroOverrideCreateInput) {
        // Write "session" field
        writer.name("session")
        // session is written unconditionally, with no optional handling.
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.session)
    }
}
