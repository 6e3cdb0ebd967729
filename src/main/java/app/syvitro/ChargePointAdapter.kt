/*
 * Reads and writes the SyviTro override object of the schedule override mutation. It reads
 * __typename itself and leaves all other fields to SyviTroOverrideFragmentAdapter, which reads the
 * same JSON object. Because parsing sends the reader back to the start of the object, callers wrap
 * this adapter with obj(true), which buffers the object first.
 */
package app.syvitro

import app.charging.SyviTroOverrideFragmentAdapter
import app.charging.graphql.UpdateScheduleOverrideMutation
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object ChargePointAdapter : Adapter<UpdateScheduleOverrideMutation.SyviTroOverride2> {
  val RESPONSE_NAMES: List<String> = listOf(
  "__typename"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateScheduleOverrideMutation.SyviTroOverride2 {
    var __typename: String? = null
    while (true) {
      // Only __typename is known at this level, so any selectName result other than 0 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment reads its fields from the start of the same object.
    reader.rewind()
    val syviTroOverrideFragment =
        SyviTroOverrideFragmentAdapter.fromJson(reader, customScalarAdapters)
    return UpdateScheduleOverrideMutation.SyviTroOverride2(
    __typename = __typename ?: missingField(reader, "__typename"),
    syviTroOverrideFragment = syviTroOverrideFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateScheduleOverrideMutation.SyviTroOverride2,
  ) {
    // The fragment's fields are written into the same object right after __typename, with no field
    // name of their own.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SyviTroOverrideFragmentAdapter.toJson(writer, customScalarAdapters, value.syviTroOverrideFragment)
  }
}
