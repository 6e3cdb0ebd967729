package consentmodel

import app.mvi.UiEffect

/**
 * What the consent-mode sheet's step ([consent.flow.ConsentStep]) asks its screen to do once the
 * user's choice is stored.
 */
sealed interface ConsentEvent : UiEffect {
    /** The choice is stored; the screen finishes the step. */
    data object SyncRequested : ConsentEvent
}
