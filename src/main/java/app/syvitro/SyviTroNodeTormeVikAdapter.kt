package app.syvitro

import app.charging.graphql.UpdateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Top-level data for the update mutation; tormeVik may be null.
 */
object SyviTroNodeTormeVikAdapter : Adapter<UpdateSyviTroMutation.Data> {

    val RESPONSE_FIELDS = listOf("tormeVik")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSyviTroMutation.Data {
        var tormeVik: UpdateSyviTroMutation.TormeVik? = null
        // A missing tormeVik key gives null, the same as an explicit JSON null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            tormeVik = SyviTroUpdateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return UpdateSyviTroMutation.Data(
            tormeVik = tormeVik,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSyviTroMutation.Data) {
        writer.name("tormeVik")
        // The tormeVik name is always written, even for a null value.
        SyviTroUpdateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tormeVik)
    }
}
