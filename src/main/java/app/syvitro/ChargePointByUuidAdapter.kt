/*
 * Converts a charge point object between JSON and ChargingStationByUuidQuery.ChargePointByUuid,
 * pairing its __typename with a ChargePointFragmentAdapter view of the same object. Reading takes
 * two passes: a scan for __typename, then a rewind so the fragment adapter reads the object again
 * from its first field, and both results go into the returned value.
 */
package app.syvitro

import app.charging.ChargePointFragmentAdapter
import app.charging.graphql.ChargingStationByUuidQuery
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.StringAdapter
import app.analytics.core.missingField
import fb.JsonReader
import fb.JsonWriter

object ChargePointByUuidAdapter : Adapter<ChargingStationByUuidQuery.ChargePointByUuid> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargingStationByUuidQuery.ChargePointByUuid {
        var __typename: String? = null
        // The loop runs while selectName gives 0, the index of __typename in RESPONSE_FIELDS; any
        // other result ends the scan, and a repeated __typename keeps the last value read.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val chargePointFragment = ChargePointFragmentAdapter.fromReader(reader, customScalarAdapters)
        return ChargingStationByUuidQuery.ChargePointByUuid(
            __typename = __typename ?: missingField(reader, "__typename"),
            chargePointFragment = chargePointFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargingStationByUuidQuery.ChargePointByUuid) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ChargePointFragmentAdapter.writeTo(writer, customScalarAdapters, value.chargePointFragment)
    }
}
