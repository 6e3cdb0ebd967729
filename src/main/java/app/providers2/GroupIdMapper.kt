/*
 * Turns a group's availability metadata into an item id, keeping a known id or asking the injected
 * generator for a new one.
 */
package app.providers2

import app.chat5.AvailabilityState2
import app.compare.ConversationItemIdGenerator
import app.livechat.model.ItemId

class GroupIdMapper(
    val conversationItemIdGenerator: ConversationItemIdGenerator
) {

    /**
     * Each Undefined group calls generate() again, so the id is not tied to the group itself.
     */
    fun mapGroupId(groupMetadata: AvailabilityState2) =
        when (groupMetadata) {
            is AvailabilityState2.Defined -> ItemId.Defined(groupMetadata.id)
            // Groups without a known id get a locally generated one.
            is AvailabilityState2.Undefined -> ItemId.Generated(conversationItemIdGenerator.generate())
        }

}
