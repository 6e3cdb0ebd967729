/*
 * Maps each consent button variant to a string resource for its label and to the consent intent a
 * click sends. The consent screen reads both fields from whichever variant it picks.
 */
package app.evmedor

import androidx.annotation.StringRes
import consent.ConsentIntent
import eu.telmetix.shop.R

sealed interface ConsentButtonState {
    @get:StringRes
    val labelResId: Int
    val intent: ConsentIntent

    data object BasicConsentDeny : ConsentButtonState {
        override val labelResId: Int = R.string.consent_mode_deny_button
        override val intent: ConsentIntent = ConsentIntent.RejectAll
    }

    data object FullConsentAcceptSelected : ConsentButtonState {
        override val labelResId: Int = R.string.consent_mode_accept_selected_cookies_button
        override val intent: ConsentIntent = ConsentIntent.AcceptSelected
    }

    /**
     * Deny and reject-all differ only in their label, because both send RejectAll.
     */
    data object FullConsentRejectAll : ConsentButtonState {
        override val labelResId: Int = R.string.consent_mode_reject_cookies_button
        override val intent: ConsentIntent = ConsentIntent.RejectAll
    }
}
