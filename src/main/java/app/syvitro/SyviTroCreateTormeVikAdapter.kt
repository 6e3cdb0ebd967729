package app.syvitro

import app.charging.graphql.CreateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Top-level data for the create mutation; tormeVik is nullable.
 */
object SyviTroCreateTormeVikAdapter : Adapter<CreateSyviTroMutation.Data> {

    val RESPONSE_FIELDS = listOf("tormeVik")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSyviTroMutation.Data {
        var tormeVik: CreateSyviTroMutation.TormeVik? = null
        // A missing tormeVik key leaves the field null, the same as an explicit JSON null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            tormeVik = SyviTroCreateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return CreateSyviTroMutation.Data(
            tormeVik = tormeVik,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSyviTroMutation.Data) {
        writer.name("tormeVik")
        // tormeVik is always written by name, even when null.
        SyviTroCreateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tormeVik)
    }
}
