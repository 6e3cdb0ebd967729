/*
 * Checks three small mappers that turn live chat domain values into presentation items: the
 * agent-assigned mapper with its agent name mapper, the group id mapper, and the time mapper. Each
 * test gives both a defined and an undefined input to show how a missing value is represented.
 */
package app.providers2

import app.chat5.AvailabilityState2
import app.chat5.ConversationItem.LiveChatEvent.LiveChatAgentAssigned
import app.compare.ConversationItemIdGenerator
import app.livechat.model.AgentAvailability
import app.livechat.model.ConversationItem
import app.livechat.model.DateTimeState
import com.google.android.gms.internal.vision.e1_2
import app.livechat.model.ItemId
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LiveChatPresentationMappersTest {
    @Test
    fun assignedAgentKeepsTheServiceIdAndAMissingNameIsUnavailable() {
        // A null agent name maps to AgentAvailability.Unavailable, while the event id becomes
        // ItemId.Defined.
        val mapper = LiveChatAgentAssignedMapper(LiveChatAgentNameDomainToPresentationMapper())
        assertEquals(
            ConversationItem.LiveChatAgentAssigned(ItemId.Defined("e1"), AgentAvailability.Unavailable),
            mapper.mapLiveChatAgentAssigned(LiveChatAgentAssigned("e1", null)),
        )
        assertEquals(AgentAvailability.Available("Sam"), mapper.mapLiveChatAgentAssigned(LiveChatAgentAssigned("e1", "Sam")).agentName)
    }

    @Test
    fun groupsWithoutServiceIdGetANewGeneratedOneEachTime() {
        val mapper = GroupIdMapper(ConversationItemIdGenerator())
        assertEquals(ItemId.Defined("g1"), mapper.mapGroupId(AvailabilityState2.Defined("g1", LocalDateTime.MIN)))
        // Without an id, each call produces a new ItemId.Generated, so two calls give different
        // ids.
        val first = mapper.mapGroupId(AvailabilityState2.Undefined)
        assertEquals(ItemId.Generated::class, first::class)
        assertNotEquals(first, mapper.mapGroupId(AvailabilityState2.Undefined))
    }

    @Test
    fun groupTimeIsHoursAndMinutesOnlyWhenKnown() {
        val mapper = OptionalFormattedDateTimeMapper(e1_2())
        // Only hours and minutes are kept, zero-padded, so 9:05 becomes 09:05.
        assertEquals(DateTimeState.Defined("09:05"), mapper.mapTime(AvailabilityState2.Defined("g1", LocalDateTime.of(2024, 5, 1, 9, 5))))
        // Undefined input gives DateTimeState.Undefined rather than an empty string.
        assertEquals(DateTimeState.Undefined, mapper.mapTime(AvailabilityState2.Undefined))
    }
}
