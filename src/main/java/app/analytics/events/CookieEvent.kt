/*
 * Defines a sealed cookie banner event whose one case records which button was chosen, each button
 * carrying its own wire string.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CookieEvent : Marker {

    data class SelectContentCookieNotification(
        val content: CookieButton,
    ) : CookieEvent()

    enum class CookieButton(val value: String) {
        ACCEPT_ALL("accept_all"),
        ACCEPT_SELECTION("accept_selection"),
        COOKIE_PAGE("cookie_page"),
        REJECT("reject")
    }

}
