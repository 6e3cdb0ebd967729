/*
 * Builds the analytics properties for a chat sender: a per-instance session id plus an "agent" or
 * "bot" participant label.
 */
package analytics2

import app.chat5.Sender
import logging.Logger
import ui.textfield.text.TextSupplier

class ParticipantProperties(
    private val logger: Logger,
    private val uuidProvider: TextSupplier
) {
    /**
     * The value is computed on first access and then reused, so every map from this instance
     * carries the same id.
     */
    private val sessionId: String by lazy(SessionIdInitializer(logger, uuidProvider))

    fun buildProperties(sender: Sender): Map<String, String> {
        val participant = when (sender) {
            Sender.AGENT -> "agent"
            Sender.BOT -> "bot"
        }
        return mapOf(
            "sessionId" to sessionId,
            "participant" to participant
        )
    }
}
