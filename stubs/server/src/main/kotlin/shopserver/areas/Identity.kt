/*
 * Stands in for the shop's identity server (a sign-in stand-in, no real accounts): its token
 * endpoint takes the code that the login's redirect carries, or a refresh token, and issues a token
 * for the data's one customer; revocation ends a token.
 */
package shopserver.areas

import java.time.Instant
import java.util.Base64
import java.util.UUID
import shopserver.Area
import shopserver.Data
import shopserver.Response
import shopserver.Routes

object Identity : Area("customers.json") {

    /** A new access token (a JWT's shape: the customer's id and an expiry an hour on) and refresh token for the data's customer. */
    fun issue(data: Data): Map<String, Any?>? {
        val customer = data.table("customers").firstOrNull() ?: return null
        val claims = """{"customer_id":"${customer["id"]}","sub":"${customer["id"]}","exp":${Instant.now().epochSecond + 3600}}"""
        val access = "stand-in." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + "." + UUID.randomUUID()
        val refresh = UUID.randomUUID().toString()
        data.table("refreshTokens") += mutableMapOf<String, Any?>("token" to refresh)
        return mapOf("access_token" to access, "refresh_token" to refresh, "id_token" to access, "token_type" to "Bearer", "expires_in" to 3600)
    }
    override fun Routes.install() {
        rest("POST", "/connect/token") {
            val form = form()
            val refreshTokens = data.table("refreshTokens")
            val valid = when (form["grant_type"]) {
                "authorization_code" -> !form["code"].isNullOrBlank()
                "refresh_token" -> refreshTokens.removeIf { it["token"] == form["refresh_token"] }
                else -> false
            }
            val tokens = if (valid) issue(data) else null
            if (tokens == null) Response.json(mapOf("error" to "invalid_grant"), 400) else Response.json(tokens)
        }
        rest("POST", "/connect/revocation") {
            data.table("refreshTokens").removeIf { it["token"] == form()["token"] }
            Response.status(200)
        }
    }
}
