package analytics2

import logging.Logger
import ui.textfield.text.TextSupplier

/**
 * Makes the chat's session id, a new uuid, and logs it once, so the chat's later log lines can be
 * traced to the session.
 */
class SessionIdInitializer(
    private val logger: Logger,
    private val uuidProvider: TextSupplier
) : () -> String {
    override fun invoke(): String {
        val sessionId = uuidProvider.getLabel()
        logger.info("[Chat] Session started", mapOf("sessionId" to sessionId))
        return sessionId
    }
}
