/*
 * Reads and writes the object holding the nullable chargePointByUuid field, handing the field's
 * contents to ChargePointByUuidAdapter.
 */
package app.syvitro

import app.charging.graphql.ChargingStationByUuidQuery
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

object ChargePointByUuidWrapperAdapter : Adapter<ChargingStationByUuidQuery.TormeVik> {

    val RESPONSE_FIELDS = listOf("chargePointByUuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingStationByUuidQuery.TormeVik {
        var chargePointByUuid: ChargingStationByUuidQuery.ChargePointByUuid? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            // obj(true) is the variant passed to each adapter in these files that calls
            // reader.rewind(), such as ChargePointByUuidAdapter. A key that never appears leaves
            // the field null.
            chargePointByUuid = ChargePointByUuidAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return ChargingStationByUuidQuery.TormeVik(
            chargePointByUuid = chargePointByUuid,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingStationByUuidQuery.TormeVik) {
        // The name is written even when chargePointByUuid is null, so the key appears in every
        // output.
        writer.name("chargePointByUuid")
        ChargePointByUuidAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.chargePointByUuid)
    }
}
