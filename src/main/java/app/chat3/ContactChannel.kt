package app.chat3

/**
 * The "name" labels of the contact options that the bot offers.
 */
enum class ContactChannel(val value: String) {
    PHONE("phone"),
    LIVE_CHAT("liveChat"),
}
