/*
 * Content is text or Empty, and because Empty is a plain class, separate instances compare by
 * identity.
 */
package app.chat5

sealed interface MessageContent {
    data class Text(val content: String): MessageContent
    class Empty: MessageContent
}
