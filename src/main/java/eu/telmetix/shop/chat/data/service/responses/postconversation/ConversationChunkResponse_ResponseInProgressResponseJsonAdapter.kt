/*
 * Maps any JSON object to a new ResponseInProgressResponse, which carries no properties. The
 * object's contents are ignored. The object is written back as {}.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationChunkResponse_ResponseInProgressResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationChunkResponse.ResponseInProgressResponse>() {
    /**
     * An empty name table makes selectName return -1 for every key, so only the skip branch below
     * can run.
     */
    private val keyOptions: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ConversationChunkResponse.ResponseInProgressResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(keyOptions)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any object, whatever its keys, yields a fresh instance.
        return ConversationChunkResponse.ResponseInProgressResponse()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConversationChunkResponse.ResponseInProgressResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an empty object {}, which fromJson above reads back as a fresh instance.
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ConversationChunkResponse.ResponseInProgressResponse)"
}
