/*
 * Maps each contact option response to a Selectable. Phone and live chat options keep their id and
 * start unselected, and an unknown option becomes Selectable.Unknown.
 */
package app.chat.mapper

import app.chat5.Selectable
import eu.telmetix.shop.chat.data.service.responses.ContactOptionResponse

object ContactOptionMapper {
    fun toContactOption(contactOptionResponse: ContactOptionResponse): Selectable {
        return when (contactOptionResponse) {
            is ContactOptionResponse.Phone -> Selectable.Phone(id = contactOptionResponse.phoneId, isSelected = false)
            is ContactOptionResponse.LiveChat -> Selectable.LiveChat(id = contactOptionResponse.chatId, isSelected = false)
            is ContactOptionResponse.UnknownContactOption -> Selectable.Unknown
        }
    }
}
