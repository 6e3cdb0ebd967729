/*
 * Converts the update mutation's payload, which holds success, message and a nested syviTro node,
 * to and from JSON. It mirrors SyviTroCreatePayloadAdapter but reads the node through
 * SyviTroNodeAdapter, which rewinds over that nested object to read its fragment.
 */
package app.syvitro

import app.charging.graphql.UpdateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.NullableBooleanAdapter
import app.analytics.core.NullableStringAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

object SyviTroPayloadAdapter : Adapter<UpdateSyviTroMutation.SyviTroUpdate> {

    val RESPONSE_FIELDS = listOf("success", "message", "syviTro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSyviTroMutation.SyviTroUpdate {
        var success: Boolean? = null
        var message: String? = null
        var syviTro: UpdateSyviTroMutation.SyviTroNode? = null
        loop@ while (true) {
            // Indices 0, 1 and 2 fill success, message and syviTro, and any other result ends the
            // loop. A key that never appears stays null, and a repeated one keeps its last value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) lets SyviTroNodeAdapter rewind over this object to read its
                // fragment.
                2 -> syviTro = SyviTroNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateSyviTroMutation.SyviTroUpdate(
            success = success,
            message = message,
            syviTro = syviTro,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSyviTroMutation.SyviTroUpdate) {
        // Every name is written in this fixed order, including those whose values are null.
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("syviTro")
        SyviTroNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.syviTro)
    }
}
