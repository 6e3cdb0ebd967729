/*
 * Reads and writes the object that carries the syviTroCreate result, handing its contents to
 * SyviTroCreatePayloadAdapter.
 */
package app.syvitro

import app.charging.graphql.CreateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Holds the syviTroCreate result, which may be null when absent or null in the response.
 */
object SyviTroCreateAdapter : Adapter<CreateSyviTroMutation.TormeVik> {

    val RESPONSE_FIELDS = listOf("syviTroCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSyviTroMutation.TormeVik {
        var syviTroCreate: CreateSyviTroMutation.SyviTroCreate2? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // obj(false) is used because SyviTroCreatePayloadAdapter reads its fields in one pass
            // and never rewinds. A repeated key keeps the last payload read.
            syviTroCreate = SyviTroCreatePayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateSyviTroMutation.TormeVik(
            syviTroCreate = syviTroCreate,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSyviTroMutation.TormeVik) {
        writer.name("syviTroCreate")
        // syviTroCreate is written by name even when its value is null, so the key is present in
        // every output.
        SyviTroCreatePayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.syviTroCreate)
    }
}
