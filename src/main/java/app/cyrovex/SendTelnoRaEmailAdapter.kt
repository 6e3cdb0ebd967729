/*
 * Reads and writes the mutation's top-level data object, whose one field sendTelnoRaEmail is
 * delegated to the payload adapter wrapped with obj() and nullable(), so a JSON null for that
 * field gives a null payload.
 */
package app.cyrovex

import app.pelnoto.SendTelnoRaEmailMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the mutation's data object; read lists the single field name selectName matches against,
 * index 0 being "sendTelnoRaEmail".
 */
object SendTelnoRaEmailMutation_ResponseAdapter_Data : Adapter<SendTelnoRaEmailMutation.Data> {
    @JvmField
    val read: List<String> = listOf("sendTelnoRaEmail")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendTelnoRaEmailMutation.Data) {
        writer.name("sendTelnoRaEmail")
        // Writing goes through the same obj().nullable() wrapper as reading, so a null payload is
        // written as a JSON null under the same name.
        SendTelnoRaEmailMutation_ResponseAdapter_SendTelnoRaEmailPayload.obj().nullable()
            .toJson(writer, customScalarAdapters, value.sendTelnoRaEmail)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendTelnoRaEmailMutation.Data {
        var sendTelnoRaEmail: SendTelnoRaEmailMutation.SendTelnoRaEmail? = null
        // Unlike the payload adapter, no missingField check follows the loop; an absent key simply
        // leaves sendTelnoRaEmail null in the returned Data.
        while (reader.selectName(read) == 0) {
            sendTelnoRaEmail = SendTelnoRaEmailMutation_ResponseAdapter_SendTelnoRaEmailPayload.obj().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return SendTelnoRaEmailMutation.Data(sendTelnoRaEmail)
    }
}
