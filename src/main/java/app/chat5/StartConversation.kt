package app.chat5

/**
 * Internal command. Starts the conversation.
 */
internal data object StartConversation: ChatCommand {
    /**
     * The sender is fixed to the bot, like the other internal commands.
     */
    override val sender: Sender = Sender.BOT
}
