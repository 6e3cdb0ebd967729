package app.chat3

/**
 * The "type" labels of a fetched conversation's items, as the chat's Moshi reads them
 * (`chat2/ChatMoshiFactory.java`); the names follow the chat's event and action names
 * (`chat.events.ChatEventName`, `chat.ChatAction`).
 */
enum class ChatItemType(val value: String) {
    MESSAGE("message"),
    CONTACT_OPTIONS("ContactOptionMessage"),
    SELECTED_CONTACT_OPTION("selectedContactOptionMessage"),
    START_LIVE_CHAT("startLiveChat"),
    LOGIN_REQUESTED("loginRequested"),
    HISTORY_DIVIDER("historyDivider"),
}
