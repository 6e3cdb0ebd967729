/*
 * Checks that a conversation id chunk is read from JSON with its epoch-millisecond timestamp
 * turned into a LocalDateTime, and that writing the chunk back yields the same JSON text.
 */
package eu.telmetix.shop.chat.data.service.responses.postconversation

import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.data.service.adapters.TimestampToLocalDateTimeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.time.LocalDateTime
import java.util.TimeZone

class ConversationChunkResponseJsonTest {
    /**
     * Kept so restoreZone can put back the JVM's default zone after useUtc has replaced it.
     */
    private val defaultZone = TimeZone.getDefault()

    // The chat's Moshi reads its epoch-millisecond timestamps with this adapter.
    private val moshi = Moshi.Builder().add(TimestampToLocalDateTimeAdapter()).build()

    /**
     * Pinning the default zone to UTC makes the expected LocalDateTime independent of the zone of
     * the machine running the test.
     */
    @Before
    fun useUtc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun idChunkReadsItsTimestampAsTheDateTimeAndWritesItBack() {
        val adapter = moshi.adapter(ConversationChunkResponse.IdChunkResponse::class.java)
        val json = """{"payload":{"id":"c-1","timestamp":1700000000000}}"""

        val chunk = adapter.fromJson(json)!!

        assertEquals(
            ConversationChunkResponse.IdChunkResponse(
                ConversationChunkResponse.IdChunkResponse.PayloadResponse("c-1", LocalDateTime.of(2023, 11, 14, 22, 13, 20)),
            ),
            chunk,
        )
        // The round trip must reproduce the input text exactly, including field order and the
        // timestamp written as a number.
        assertEquals(json, adapter.toJson(chunk))
    }
}
