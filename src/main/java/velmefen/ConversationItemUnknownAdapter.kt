/*
 * Moshi adapter that reads one JSON object into a ConversationItemResponse.Unknown, keeping only
 * its timestamp. It walks every field, reads "timestamp" as a long, and skips all others. It then
 * converts the value with TimestampToLocalDateTimeAdapter. An object without a timestamp throws
 * UnsupportedOperationException, and writing is never supported.
 */
package velmefen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import eu.telmetix.shop.chat.data.service.adapters.TimestampToLocalDateTimeAdapter
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse

internal class ConversationItemUnknownAdapter : JsonAdapter<Any>() {

    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var timestamp: Long? = null
        // If "timestamp" appears more than once, the last value read wins.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "timestamp" -> timestamp = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        if (timestamp != null) {
            val localDateTime = TimestampToLocalDateTimeAdapter().fromJson(timestamp)
            return ConversationItemResponse.Unknown(localDateTime)
        } else {
            throw UnsupportedOperationException("Deserialization is not possible due to missing `timestamp` field")
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) = throw UnsupportedOperationException("Serialization is not supported")
}
