/*
 * Defines the GraphQL query that loads one charge point by uuid from tormeVik, with its location,
 * charging schedules and sessions. The repository builds it with a uuid and runs it on Apollo.
 * serializeVariables sends that uuid, and TormeVikAdapter parses the reply into Data. Data leads
 * through nullable levels down to a ChargePointFragment.
 */
package app.charging.graphql

import app.charging.ChargePointFragment
import app.syvitro.TormeVikAdapter
import app.tormevik.graphql.TormeVikChargePointQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class ChargingStationByUuidQuery(val uuid: String) : Query<ChargingStationByUuidQuery.Data> {
    /**
     * Apollo's obj() wraps TormeVikAdapter as an object adapter that turns the response JSON into
     * Data.
     */
    override fun adapter(): Adapter<Data> = TormeVikAdapter.obj()
    /**
     * The same constant is returned for every instance, whatever uuid it holds.
     */
    override fun id(): String = "13fe3285bd8e236915062b6ea4f8f77e89a8cbb22d9a04693f4d2997e7f8eb09"

    /**
     * The ${'$'} template writes a literal dollar sign, so $uuid stays a GraphQL variable and is
     * not read as a Kotlin template. Every fragment that ChargePointFragment nests is written out
     * in the same string.
     */
    override fun document(): String =
        "query ChargingStationByUuidQuery(${'$'}uuid: ID!) { tormeVik { chargePointByUuid(uuid: ${'$'}uuid) { __typename ...ChargePointFragment } } }  fragment ChargePointLocationFragment on ChargePointLocation { city zipCode }  fragment SyviTroFragment on SyviTro { uuid active sentSuccessfully startTime endTime }  fragment SyviTroOverrideFragment on SyviTroOverride { uuid active }  fragment ChargingSessionFragment on Session { id startDatetime endDatetime status override { __typename ...SyviTroOverrideFragment } }  fragment ChargePointFragment on ChargePoint { uuid name location { __typename ...ChargePointLocationFragment } chargingSchedules { __typename ...SyviTroFragment } sessions { __typename ...ChargingSessionFragment } }"

    override fun name(): String = "ChargingStationByUuidQuery"

    /**
     * Selections are taken from TormeVikChargePointQuery, so the parsed fields follow that
     * query's tormeVik selection.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = app.analytics.core.Query.type
    ).selections(selections = TormeVikChargePointQuery.tormeVikFields).build()

    /**
     * Only the uuid variable is written, as a plain JSON string, to match the document's `$uuid:
     * ID!`.
     */
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, uuid)
    }

    /**
     * Both levels are nullable, so a missing tormeVik or an unknown uuid gives null rather
     * than an error.
     */
    data class Data(val tormeVik: TormeVik?) : Query.Data

    data class TormeVik(val chargePointByUuid: ChargePointByUuid?)

    /**
     * __typename is kept beside the parsed fragment because the document selects it next to the
     * fragment spread.
     */
    data class ChargePointByUuid(val __typename: String, val chargePointFragment: ChargePointFragment)

}
