package app.chat5

/**
 * Internal command. User wants to end live chat.
 */
internal data object EndLiveChat: ChatCommand {
    /**
     * Like other internal commands, this reports the bot as sender.
     */
    override val sender: Sender = Sender.BOT
}
