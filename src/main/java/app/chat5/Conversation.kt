/*
 * Holds one conversation: its id, timestamp and ordered list of items.
 */
package app.chat5

import java.time.LocalDateTime

data class Conversation(
    val id: String,
    val dateTime: LocalDateTime,
    val conversationItems: List<ConversationItem>,
)
