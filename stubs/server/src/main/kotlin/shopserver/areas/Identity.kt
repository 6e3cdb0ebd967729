/*
 * Stands in for the shop's identity server (a sign-in stand-in, no real accounts): its authorize
 * page signs the data's one customer in with a link to the request's redirect URI that carries a
 * fresh code and the request's state; its token endpoint takes the code that the login's redirect
 * carries, or a refresh token, and issues a token for the data's one customer; revocation ends a
 * token. The page that sets a new password (the e-mailed reset link's, table passwordResets) takes a
 * pending reset's new password and links to the login.
 */
package shopserver.areas

import java.net.URLEncoder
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
    private fun passwordPage(body: String, status: Int = 200) =
        Response.html("<!DOCTYPE html>\n<html><head><title>Reset password</title></head><body>\n<h1>Reset password</h1>\n$body\n</body></html>", status)

    private fun loginPage(body: String, status: Int = 200) =
        Response.html("<!DOCTYPE html>\n<html><head><title>Log in</title></head><body>\n<h1>Log in</h1>\n$body\n</body></html>", status)

    /** [text] as an HTML attribute's or text's content. */
    private fun escape(text: String) = text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")

    override fun Routes.install() {
        // The login's page (the app's web view opens it): its link sends the redirect URI a new
        // code, which the token endpoint takes, and the request's state, which the app matches.
        rest("GET", "/connect/authorize") {
            val redirectUri = query["redirect_uri"]
            val state = query["state"]
            if (redirectUri.isNullOrBlank() || state.isNullOrBlank()) {
                loginPage("<p>This sign-in request is not valid: it needs a redirect_uri and a state.</p>", 400)
            } else {
                val customer = data.table("customers").first()
                val code = UUID.randomUUID().toString()
                val link = redirectUri + (if ('?' in redirectUri) "&" else "?") +
                    "code=$code&state=" + URLEncoder.encode(state, "UTF-8")
                loginPage(
                    "<p>${escape("${customer["firstName"]} ${customer["lastName"]} (${customer["email"]})")}</p>\n" +
                        "<a id=\"sign-in\" href=\"${escape(link)}\">Sign in</a>",
                )
            }
        }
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
        // The reset link's page: a form while its reset is pending; posted, the customer's password is
        // set, the reset ends and the page links to the login.
        rest("GET", "/set-new-password") {
            val reset = data.table("passwordResets").firstOrNull { it["token"] == query["token"] }
            if (reset == null) {
                passwordPage("<p>This link is no longer valid.</p>", 404)
            } else {
                passwordPage(
                    "<form method=\"post\" action=\"/set-new-password\">\n<input type=\"hidden\" name=\"token\" value=\"${reset["token"]}\">\n" +
                        "<input type=\"password\" name=\"password\">\n<button type=\"submit\">Save password</button>\n</form>",
                )
            }
        }
        rest("POST", "/set-new-password") {
            val form = form()
            val reset = data.table("passwordResets").firstOrNull { it["token"] == form["token"] }
            val password = form["password"].orEmpty()
            when {
                reset == null -> passwordPage("<p>This link is no longer valid.</p>", 404)
                password.length < 8 -> passwordPage("<p>Your password needs at least 8 characters.</p>", 400)
                else -> {
                    data.table("customers").first { it["id"] == reset["customerId"] }["password"] = password
                    data.table("passwordResets").remove(reset)
                    passwordPage("<p>Your password has been saved.</p>\n<a href=\"/nl/inloggen\">Log in</a>")
                }
            }
        }
        rest("POST", "/connect/revocation") {
            data.table("refreshTokens").removeIf { it["token"] == form()["token"] }
            Response.status(200)
        }
    }
}
