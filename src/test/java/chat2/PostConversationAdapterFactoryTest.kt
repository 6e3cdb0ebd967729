/*
 * Builds a Moshi instance with PostConversationAdapterFactory and checks how a request holding a
 * SelectContactOption payload serialises: the payload becomes an object holding only its id,
 * followed by sessionId and type.
 */
package chat2

import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequest
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload
import org.junit.Assert.assertEquals
import org.junit.Test

class PostConversationAdapterFactoryTest {
    @Test
    fun payloadIsWrittenWithItsOwnFieldsOnly() {
        val moshi = Moshi.Builder().add(PostConversationAdapterFactory()).build()

        val json = moshi.adapter(PostConversationRequest::class.java)
            .toJson(PostConversationRequest(PostConversationRequestPayload.SelectContactOption("phone"), "s1", "selectedContactOptionMessage"))

        // The expected JSON is compared as a string, so both the key order and the absence of any
        // other payload fields matter.
        assertEquals("""{"payload":{"id":"phone"},"sessionId":"s1","type":"selectedContactOptionMessage"}""", json)
    }
}
