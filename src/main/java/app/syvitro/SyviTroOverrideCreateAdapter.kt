/*
 * Reads and writes the object that holds the syviTroOverrideCreate payload, passing its contents
 * to SyviTroOverridePayloadAdapter wrapped in nullable() because the field's type allows null.
 */
package app.syvitro

import app.charging.graphql.CreateScheduleOverrideMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Holds syviTroOverrideCreate, which stays null if the key is missing.
 */
object SyviTroOverrideCreateAdapter : Adapter<CreateScheduleOverrideMutation.TormeVik> {

    val RESPONSE_FIELDS = listOf("syviTroOverrideCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateScheduleOverrideMutation.TormeVik {
        var syviTroOverrideCreate: CreateScheduleOverrideMutation.SyviTroOverrideCreate? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // obj(false) is enough here because SyviTroOverridePayloadAdapter reads its fields in
            // one pass without rewinding. A repeated key keeps the last payload read.
            syviTroOverrideCreate = SyviTroOverridePayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateScheduleOverrideMutation.TormeVik(
            syviTroOverrideCreate = syviTroOverrideCreate,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateScheduleOverrideMutation.TormeVik) {
        // The name is written even for a null payload, so every output carries the key.
        writer.name("syviTroOverrideCreate")
        SyviTroOverridePayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.syviTroOverrideCreate)
    }
}
