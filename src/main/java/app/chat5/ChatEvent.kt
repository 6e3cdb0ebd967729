/*
 * Chat events are a closed set: plain text, contact options with text, login requests listing usps
 * with text, or an error.
 */
package app.chat5

sealed interface ChatEvent {
    data class Text(val content: String): ChatEvent
    data class ContactOptions(val options: List<Selectable>, val content: String): ChatEvent
    data class LoginRequested(val usps: List<String>, val content: String): ChatEvent
    data object Error: ChatEvent
}
