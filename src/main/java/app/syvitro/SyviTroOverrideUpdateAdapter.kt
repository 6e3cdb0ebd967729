/*
 * Handles the tormeVik level of the schedule override mutation, which holds one nullable
 * syviTroOverrideUpdate whose contents SyviTroOverrideResultAdapter maps. In the parse path it
 * sits below TormeVikAdapter2 and above SyviTroOverrideResultAdapter.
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
 * Maps tormeVik for the override mutation, which wraps only syviTroOverrideUpdate.
 */
object SyviTroOverrideUpdateAdapter :
    Adapter<UpdateScheduleOverrideMutation.TormeVik> {
  val RESPONSE_NAMES: List<String> = listOf(
  "syviTroOverrideUpdate"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateScheduleOverrideMutation.TormeVik {
    var syviTroOverrideUpdate:
        UpdateScheduleOverrideMutation.SyviTroOverrideUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens and closes the nested object without buffering it. The buffering that
        // ChargePointAdapter needs is added further down with obj(true).
        0 -> syviTroOverrideUpdate = SyviTroOverrideResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateScheduleOverrideMutation.TormeVik(
    syviTroOverrideUpdate = syviTroOverrideUpdate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateScheduleOverrideMutation.TormeVik,
  ) {
    writer.name("syviTroOverrideUpdate")
    SyviTroOverrideResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.syviTroOverrideUpdate)
  }
}
