/*
 * Moshi adapter that writes a PostConversationRequestPayload by checking its concrete subtype and
 * delegating to the adapter the shared Moshi instance provides for that subtype. The JSON produced
 * is therefore whatever that subtype's own adapter emits. Only the six subtypes listed are handled
 * here. Reading is rejected with UnsupportedOperationException.
 */
package velmefen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload

/**
 * The reified moshi.adapter<T>() extension is experimental standard-library API, which this opt-in
 * permits.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class PostConversationRequestPayloadAdapter(private val moshi: Moshi) : JsonAdapter<PostConversationRequestPayload>() {

    override fun fromJson(reader: JsonReader) = throw UnsupportedOperationException("Deserialization is not supported")

    override fun toJson(writer: JsonWriter, value: PostConversationRequestPayload?) {
        // Each branch looks up the adapter for the exact subtype, not the base type, so the call
        // does not recurse back into this adapter.
        when (value) {
            is PostConversationRequestPayload.Text -> {
                moshi
                    .adapter<PostConversationRequestPayload.Text>()
                    .toJson(writer, value)
            }
            is PostConversationRequestPayload.SelectContactOption -> {
                moshi
                    .adapter<PostConversationRequestPayload.SelectContactOption>()
                    .toJson(writer, value)
            }
            is PostConversationRequestPayload.CancelLiveChat -> {
                moshi
                    .adapter<PostConversationRequestPayload.CancelLiveChat>()
                    .toJson(writer, value)
            }
            is PostConversationRequestPayload.EndLiveChat -> {
                moshi
                    .adapter<PostConversationRequestPayload.EndLiveChat>()
                    .toJson(writer, value)
            }
            is PostConversationRequestPayload.StartConversationEvent -> {
                moshi
                    .adapter<PostConversationRequestPayload.StartConversationEvent>()
                    .toJson(writer, value)
            }
            is PostConversationRequestPayload.LoginSuccessEvent -> {
                moshi
                    .adapter<PostConversationRequestPayload.LoginSuccessEvent>()
                    .toJson(writer, value)
            }
            // A null payload fails with IllegalStateException instead of writing a JSON null.
            null -> throw  IllegalStateException("PostConversationRequestPayload cannot be null")
        }
    }
}
