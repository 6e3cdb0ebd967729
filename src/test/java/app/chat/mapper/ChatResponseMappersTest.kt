/*
 * Checks two mappers. ContactOptionMapper turns phone and live chat responses into Selectable
 * options with their ids and selected set to false, and turns the unknown response into
 * Selectable.Unknown. ConversationMapper gives Undefined for a customer message with an empty id,
 * and Defined with the id and time otherwise.
 */
package app.chat.mapper

import app.chat5.AvailabilityState2
import app.chat5.Selectable
import eu.telmetix.shop.chat.data.service.responses.ContactOptionResponse
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatResponseMappersTest {
    @Test
    fun contactOptionsStartUnselectedAndUnknownOnesStayUnknown() {
        assertEquals(Selectable.Phone("p1", false), ContactOptionMapper.toContactOption(ContactOptionResponse.Phone("p1")))
        assertEquals(Selectable.LiveChat("c1", false), ContactOptionMapper.toContactOption(ContactOptionResponse.LiveChat("c1")))
        assertEquals(Selectable.Unknown, ContactOptionMapper.toContactOption(ContactOptionResponse.UnknownContactOption))
    }

    @Test
    fun itemWithoutIdHasNoDefinedTime() {
        val at = LocalDateTime.of(2024, 5, 1, 14, 5)
        // The empty id alone decides the result, and the timestamp is dropped.
        assertEquals(AvailabilityState2.Undefined, ConversationMapper.toConversation(ConversationItemResponse.CustomerTextMessage("", "Hi", at)))
        assertEquals(AvailabilityState2.Defined("m1", at), ConversationMapper.toConversation(ConversationItemResponse.CustomerTextMessage("m1", "Hi", at)))
    }
}
