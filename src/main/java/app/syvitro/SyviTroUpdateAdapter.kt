/*
 * Reads and writes one level of UpdateSyviTroMutation, handing the nested syviTroUpdate object to
 * SyviTroPayloadAdapter through an unbuffered obj wrapper. Any selectName result other than 0 ends
 * the read loop, and toJson writes the syviTroUpdate name even when its value is null.
 */
package app.syvitro

import app.charging.graphql.UpdateSyviTroMutation
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps the tormeVik object of UpdateSyviTroMutation, which holds only the
 * syviTroUpdate field.
 */
object SyviTroUpdateAdapter : Adapter<UpdateSyviTroMutation.TormeVik> {
  val RESPONSE_NAMES: List<String> = listOf(
  "syviTroUpdate"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateSyviTroMutation.TormeVik {
    var syviTroUpdate: UpdateSyviTroMutation.SyviTroUpdate? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent field leaves syviTroUpdate as null, which is an accepted
        // result.
        0 -> syviTroUpdate = SyviTroPayloadAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateSyviTroMutation.TormeVik(
    syviTroUpdate = syviTroUpdate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateSyviTroMutation.TormeVik,
  ) {
    // The name is written before the value even when the value is null, so the output always
    // contains the syviTroUpdate key, holding null in that case.
    writer.name("syviTroUpdate")
    SyviTroPayloadAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.syviTroUpdate)
  }
}
