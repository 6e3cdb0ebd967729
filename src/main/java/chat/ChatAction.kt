/*
 * Names each chat action and pairs it with the string that identifies it.
 */
package chat

enum class ChatAction(val value: String) {
    MESSAGE("message"),
    SELECT_CONTACT_OPTION("selectedContactOptionMessage"),
    CANCEL_LIVE_CHAT("liveChatCancelled"),
    END_LIVE_CHAT("liveChatEnded"),
    START_CONVERSATION("startConversation"),
    HANDLE_LOGIN("handleLogin")
}
