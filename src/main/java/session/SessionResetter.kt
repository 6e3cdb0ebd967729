package session

import app.media.WebCookieJar

/** Starts a new web shop session (another country's shop): the web views' cookies are cleared. */
class SessionResetter(private val cookies: WebCookieJar) {
    fun resetSession() = cookies.clearCookies()
}
