/*
 * Checks that ParticipantProperties takes a single session id from its TextSupplier and puts it
 * into every property map, beside a lowercase label for the sender. The counting supplier returns
 * uuid-1, uuid-2 and so on. Asking it a second time would therefore show up as a changed
 * sessionId.
 */
package analytics2

import app.chat5.Sender
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.textfield.text.TextSupplier

class ParticipantPropertiesTest {
    /**
     * A logger that drops everything, since the test checks only the returned maps.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    @Test
    fun everyMapCarriesTheOneSessionIdAndTheSendersLabel() {
        var next = 0
        val uuids = object : TextSupplier {
            override fun getLabel() = "uuid-${++next}"
        }
        val properties = ParticipantProperties(logger, uuids)

        assertEquals(mapOf("sessionId" to "uuid-1", "participant" to "bot"), properties.buildProperties(Sender.BOT))
        // Still uuid-1 for the second map, so the supplier was asked once, not once per call.
        assertEquals(mapOf("sessionId" to "uuid-1", "participant" to "agent"), properties.buildProperties(Sender.AGENT))
    }
}
