/*
 * Maps the update result object holding success, message and a nested syviTroOverride. It reads
 * the fields in any order and writes them in the fixed order of RESPONSE_NAMES. All three values
 * are nullable, so an absent or null field yields null without an error.
 */
package app.syvitro

import app.charging.graphql.UpdateScheduleOverrideMutation
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SyviTroOverrideResultAdapter : Adapter<UpdateScheduleOverrideMutation.SyviTroOverrideUpdate> {
  val RESPONSE_NAMES: List<String> = listOf(
  "success",
  "message",
  "syviTroOverride"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateScheduleOverrideMutation.SyviTroOverrideUpdate {
    var success: Boolean? = null
    var message: String? = null
    var syviTroOverride: UpdateScheduleOverrideMutation.SyviTroOverride2? = null
    while (true) {
      // The index returned by selectName points into RESPONSE_NAMES, so reordering that list
      // requires changing these branch numbers to match.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object, which ChargePointAdapter needs because it rewinds
        // the reader for its fragment. nullable() turns a JSON null into null.
        2 -> syviTroOverride = ChargePointAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateScheduleOverrideMutation.SyviTroOverrideUpdate(
    success = success,
    message = message,
    syviTroOverride = syviTroOverride
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateScheduleOverrideMutation.SyviTroOverrideUpdate,
  ) {
    writer.name("success")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("syviTroOverride")
    ChargePointAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.syviTroOverride)
  }
}
