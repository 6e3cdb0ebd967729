package app.consent.tracking

import app.analytics.events.CookieEvent
import app.analytics.events.CookieEvent.CookieButton
import app.analytics6.Tracker

/**
 * Tracks which button of the consent (EvmeDor) screen the user pressed, as the cookie
 * notification's select-content event.
 */
class EvmeDorTracker(private val tracker: Tracker) {

    fun trackAcceptAll() = track(CookieButton.ACCEPT_ALL)

    fun trackSave() = track(CookieButton.ACCEPT_SELECTION)

    fun trackRejectOptional() = track(CookieButton.REJECT)

    private fun track(button: CookieButton) {
        tracker.trackEvent(CookieEvent.SelectContentCookieNotification(button))
    }
}
