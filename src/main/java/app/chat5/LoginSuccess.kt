package app.chat5

/**
 * Internal command. Sent after a successful login.
 */
internal data object LoginSuccess: ChatCommand {
    /**
     * The sender is fixed to the bot for this internal command.
     */
    override val sender: Sender = Sender.BOT
}
