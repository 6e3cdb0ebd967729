/*
 * Turns a conversation item into an availability state: an empty id gives Undefined, and any other
 * id gives Defined with that id and its date-time.
 */
package app.chat.mapper

import app.chat5.AvailabilityState2 as AvailabilityState
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse

object ConversationMapper {

    fun toConversation(item: ConversationItemResponse.Item): AvailabilityState {
        return if (item.id.isEmpty()) {
            AvailabilityState.Undefined
        } else {
            AvailabilityState.Defined(
                item.id,
                item.dateTime,
            )
        }
    }
}
