package app.chat5

/**
 * Internal command. User wants to cancel live chat.
 */
internal data object CancelLiveChat: ChatCommand {
    /**
     * Internal commands are attributed to the bot, not to the user.
     */
    override val sender: Sender = Sender.BOT
}
