package app.syvitro

import app.charging.graphql.CreateScheduleOverrideMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Top-level data for the override mutation, with a nullable tormeVik field.
 */
object SyviTroOverrideTormeVikAdapter : Adapter<CreateScheduleOverrideMutation.Data> {

    val RESPONSE_FIELDS = listOf("tormeVik")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateScheduleOverrideMutation.Data {
        var tormeVik: CreateScheduleOverrideMutation.TormeVik? = null
        // If tormeVik is absent, the result holds null, the same as an explicit JSON null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            tormeVik = SyviTroOverrideCreateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateScheduleOverrideMutation.Data(
            tormeVik = tormeVik,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateScheduleOverrideMutation.Data) {
        writer.name("tormeVik")
        // tormeVik is written by name even when its value is null.
        SyviTroOverrideCreateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tormeVik)
    }
}
