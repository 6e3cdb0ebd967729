/*
 * Converts the create mutation's payload, which holds success, message and a nested syviTro
 * object, to and from JSON. Fields are matched by their index in RESPONSE_FIELDS, so input keys
 * may come in any order. syviTro is handed to SyviTroAdapter, which rewinds over that nested
 * object to read its fragment.
 */
package app.syvitro

import app.charging.graphql.CreateSyviTroMutation
import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.NullableBooleanAdapter
import app.analytics.core.NullableStringAdapter
import app.analytics.core.nullable
import app.analytics.core.obj
import fb.JsonReader
import fb.JsonWriter

object SyviTroCreatePayloadAdapter : Adapter<CreateSyviTroMutation.SyviTroCreate2> {

    val RESPONSE_FIELDS = listOf("success", "message", "syviTro")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSyviTroMutation.SyviTroCreate2 {
        var success: Boolean? = null
        var message: String? = null
        var syviTro: CreateSyviTroMutation.SyviTro? = null
        loop@ while (true) {
            // Index 0, 1 or 2 selects a field, and any other result leaves the loop. A key that
            // never appears leaves its value null, and a repeated key keeps the last value read.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) lets SyviTroAdapter rewind over this object to read its
                // fragment.
                2 -> syviTro = SyviTroAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateSyviTroMutation.SyviTroCreate2(
            success = success,
            message = message,
            syviTro = syviTro,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSyviTroMutation.SyviTroCreate2) {
        // All three names are written in a fixed order, each one even when its value is null.
        writer.name("success")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("syviTro")
        SyviTroAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.syviTro)
    }
}
