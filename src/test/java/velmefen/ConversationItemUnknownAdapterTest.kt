/*
 * Checks that ConversationItemUnknownAdapter reads an item of an unrecognised type as Unknown
 * holding only its timestamp, and throws when there is no timestamp. The default time zone is set
 * to UTC before each test and restored afterwards, because the expected LocalDateTime depends on
 * it.
 */
package velmefen

import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import java.time.LocalDateTime
import java.util.TimeZone

class ConversationItemUnknownAdapterTest {
    /**
     * Captured when the test instance is built, before useUtc changes it.
     */
    private val defaultZone = TimeZone.getDefault()
    private val adapter = ConversationItemUnknownAdapter()

    @Before
    fun useUtc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun anItemOfAnUnknownTypeKeepsOnlyItsTime() {
        val item = adapter.fromJson("""{"type":"poll","options":[{"a":1}],"timestamp":1700000000000,"id":"x"}""")

        // 1700000000000 ms is 1700000000 s after the epoch, which is 2023-11-14 22:13:20 in UTC;
        // options and id are dropped.
        assertEquals(ConversationItemResponse.Unknown(LocalDateTime.of(2023, 11, 14, 22, 13, 20)), item)
    }

    @Test
    fun anUnknownItemWithoutATimestampIsRejected() {
        assertThrows(UnsupportedOperationException::class.java) {
            adapter.fromJson("""{"type":"poll","id":"x"}""")
        }
    }
}
