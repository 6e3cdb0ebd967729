/*
 * A command carrying the chosen contact option id, which is always attributed to BOT.
 */
package app.chat5

internal data class SelectContactOption(val optionId: String): ChatCommand {
    override val sender: Sender = Sender.BOT
}
