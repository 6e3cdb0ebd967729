/*
 * Converts the mutation's payload object to and from JSON, carrying only its isSuccess boolean;
 * the data-object adapter in SendTelnoRaEmailAdapter.kt uses it for the nested sendTelnoRaEmail
 * field.
 */
package app.cyrovex

import app.pelnoto.SendTelnoRaEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object SendTelnoRaEmailMutation_ResponseAdapter_SendTelnoRaEmailPayload :
        Adapter<SendTelnoRaEmailMutation.SendTelnoRaEmail> {
    @JvmField
    val read: List<String> = listOf("isSuccess")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendTelnoRaEmailMutation.SendTelnoRaEmail) {
        writer.name("isSuccess")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendTelnoRaEmailMutation.SendTelnoRaEmail {
        var isSuccess: Boolean? = null
        // The loop runs while the next name matches index 0 of read and stops at any other result,
        // so a repeated isSuccess key keeps the last value read.
        while (reader.selectName(read) == 0) {
            isSuccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // If no value was read for isSuccess, missingField is called with the reader and the field
        // name before the payload is built.
        if (isSuccess == null) {
            missingField(reader, "isSuccess")
        }
        return SendTelnoRaEmailMutation.SendTelnoRaEmail(
            isSuccess = isSuccess
        )
    }
}
