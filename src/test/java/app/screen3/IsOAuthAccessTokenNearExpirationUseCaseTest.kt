/*
 * Checks when IsOAuthAccessTokenNearExpirationUseCase judges an access token due for refresh, and
 * which error it logs for each kind of unreadable token. The logger collects error messages in
 * order, so each test asserts both the answer and the exact log.
 */
package app.screen3

import android.util.Base64
import app.encoding.UrlSafeParameterEncoder
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class IsOAuthAccessTokenNearExpirationUseCaseTest {
    private val errors = mutableListOf<String>()

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) {
            errors += message
        }
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    private val isNearExpiration = IsOAuthAccessTokenNearExpirationUseCase(logger, UrlSafeParameterEncoder())

    /**
     * Only the payload is real: the first part and the signature are fixed strings, and the
     * payload is URL-safe base64 on one line.
     */
    private fun jwt(payload: String): String =
        "e30." + Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) + ".signature"

    @Test
    fun aTokenWithLessThanAMinuteLeftIsNearExpirationAndOneWithAnHourLeftIsNot() {
        val now = Instant.now().epochSecond

        // Thirty seconds left counts as near expiration and an hour left does not. Reading a valid
        // exp claim logs nothing.
        assertTrue(isNearExpiration(jwt("""{"exp":${now + 30}}""")))
        assertFalse(isNearExpiration(jwt("""{"exp":${now + 3600}}""")))
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun aTokenThatCannotBeReadIsRefreshed() {
        // Each unreadable token answers true, so it is treated as due for refresh. The three cases
        // are a payload without exp, a string with no dots, and a payload that is not JSON, and
        // each logs its own message in that order.
        assertTrue(isNearExpiration(jwt("""{"sub":"customer"}""")))
        assertTrue(isNearExpiration("no-dots"))
        assertTrue(isNearExpiration(jwt("not json")))

        assertEquals(
            listOf("Gandalf - Invalid JWT without expiration claim", "Gandalf - Invalid JWT.", "Gandalf - Parse to JSONObject failed"),
            errors,
        )
    }

    @Test
    fun aTokenWhosePayloadIsNoBase64IsRefreshed() {
        // The payload "a" cannot be base64-decoded, so it fails before JSON parsing and logs only
        // the decode error.
        assertTrue(isNearExpiration("e30.a.signature"))

        assertEquals(listOf("Gandalf - Decode of JWT payload failed"), errors)
    }
}
