/*
 * A text chat item that records its sender, so it is both a ChatItem and a HasSender.
 */
package app.chat5

internal data class TextMessage(val content: String, override val sender: Sender): ChatItem,
    HasSender
