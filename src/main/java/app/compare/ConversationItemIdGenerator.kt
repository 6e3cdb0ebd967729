package app.compare

import java.util.UUID

/**
 * Makes ids for conversation items the chat service has not given one yet; each call gives a new
 * one.
 */
class ConversationItemIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
