package app.syvitro

import app.charging.graphql.ChargingStationByUuidQuery
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

/**
 * Reads the top-level data object, whose single field tormeVik may be null or absent.
 */
object TormeVikAdapter : Adapter<ChargingStationByUuidQuery.Data> {

    val RESPONSE_FIELDS = listOf("tormeVik")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingStationByUuidQuery.Data {
        var tormeVik: ChargingStationByUuidQuery.TormeVik? = null
        // If the key never appears, tormeVik stays null, the same as an explicit JSON null.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            tormeVik = ChargePointByUuidWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return ChargingStationByUuidQuery.Data(
            tormeVik = tormeVik,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingStationByUuidQuery.Data) {
        writer.name("tormeVik")
        // Always writes the tormeVik name, so a null value comes out as JSON null rather than
        // being omitted.
        ChargePointByUuidWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tormeVik)
    }
}
