/*
 * Entry point of the schedule override parse path. It reads tormeVik through
 * SyviTroOverrideUpdateAdapter, which goes on to SyviTroOverrideResultAdapter and then
 * ChargePointAdapter. Writing follows the same chain, with each level naming its field and
 * delegating the nested object.
 */
package app.syvitro

import app.charging.graphql.UpdateScheduleOverrideMutation
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Top-level Data adapter for UpdateScheduleOverrideMutation. A missing tormeVik yields null
 * instead of an error.
 */
object TormeVikAdapter2 : Adapter<UpdateScheduleOverrideMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
  "tormeVik"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateScheduleOverrideMutation.Data {
    var tormeVik: UpdateScheduleOverrideMutation.TormeVik? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) begins and ends the nested object, and nullable() turns a JSON null tormeVik
        // into null.
        0 -> tormeVik = SyviTroOverrideUpdateAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateScheduleOverrideMutation.Data(
    tormeVik = tormeVik
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateScheduleOverrideMutation.Data,
  ) {
    writer.name("tormeVik")
    SyviTroOverrideUpdateAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.tormeVik)
  }
}
