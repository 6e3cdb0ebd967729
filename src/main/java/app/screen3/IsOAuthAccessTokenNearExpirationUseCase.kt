/*
 * Decides whether a JWT access token must be refreshed by decoding its payload and reading the exp
 * claim. A token whose payload cannot be read is logged and reported as expiring, so callers
 * refresh it rather than use it. This covers a token with fewer than two dot-separated parts, bad
 * Base64, non-JSON content or no exp.
 */
package app.screen3

import android.util.Base64
import encoding.UrlSafeParameter
import logging.Logger
import org.json.JSONException
import org.json.JSONObject
import app.content.model.SuspendFunction
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class IsOAuthAccessTokenNearExpirationUseCase(
    private val logger: Logger,
    private val urlSafeParameter: UrlSafeParameter,
) : SuspendFunction<String, Boolean> {

    override operator fun invoke(token: String): Boolean =
        try {
            val splitToken = token.split(".")
            when {
                splitToken.size >= 2 -> {
                    val decoded = Base64.decode(splitToken[1], Base64.URL_SAFE) ?: ByteArray(0)
                    val json = String(decoded, Charsets.UTF_8)
                    val exp = JSONObject(json).optLong("exp", -1)
                    if (exp != -1L) {
                        val expireDate = LocalDateTime.ofInstant(Instant.ofEpochSecond(exp), ZoneId.systemDefault())
                        // True when expiry is within the next minute or already past. For example,
                        // exp 30 seconds from now gives true, while 5 minutes from now gives
                        // false. Both sides use the system zone, so the offset cancels out.
                        expireDate.isBefore(LocalDateTime.now().plusMinutes(1))
                    } else {
                        logger.error("Gandalf - Invalid JWT without expiration claim")
                        true
                    }
                }

                else -> {
                    logger.error("Gandalf - Invalid JWT.")
                    true
                }
            }
        } catch (e: JSONException) {
            logger.error("Gandalf - Parse to JSONObject failed")
            true
        } catch (e: IllegalArgumentException) {
            logger.error("Gandalf - Decode of JWT payload failed")
            true
        }
}
