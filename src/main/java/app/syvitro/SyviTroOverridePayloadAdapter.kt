/*
 * Converts the override mutation's payload, which holds success, message and a nested
 * syviTroOverride object, to and from JSON. Each key is matched by its index in RESPONSE_FIELDS,
 * so input order does not matter. Every field is nullable, so a missing key simply leaves null.
 * The nested object goes to SyviTroOverrideAdapter, which rewinds over it to read its fragment.
 */
package app.syvitro

import app.charging.graphql.CreateScheduleOverrideMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.NullableBooleanAdapter
import app.analytics.core.NullableStringAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

object SyviTroOverridePayloadAdapter : Adapter<CreateScheduleOverrideMutation.SyviTroOverrideCreate> {

    val RESPONSE_FIELDS = listOf("success", "message", "syviTroOverride")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateScheduleOverrideMutation.SyviTroOverrideCreate {
        var success: Boolean? = null
        var message: String? = null
        var syviTroOverride: CreateScheduleOverrideMutation.SyviTroOverride? = null
        loop@ while (true) {
            // Results 0 to 2 pick a field, and anything else breaks out of the loop. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) is required because SyviTroOverrideAdapter rewinds this
                // object for its fragment.
                2 -> syviTroOverride = SyviTroOverrideAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateScheduleOverrideMutation.SyviTroOverrideCreate(
            success = success,
            message = message,
            syviTroOverride = syviTroOverride,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateScheduleOverrideMutation.SyviTroOverrideCreate) {
        // The three names are always written, in the order success, message, syviTroOverride, even
        // when their values are null.
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("syviTroOverride")
        SyviTroOverrideAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.syviTroOverride)
    }
}
