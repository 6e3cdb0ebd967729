/*
 * UI actions for the three tappable links, each carrying the URL to open.
 */
package app.insurance4

import mvi.UiAction

internal sealed interface InsuranceLinkEvent : UiAction {
    data class OnTermsAndConditionsLinkClicked(val termsAndConditionsUrl: String) : InsuranceLinkEvent
    data class OnReadMoreLinkClicked(val readMoreUrl: String) : InsuranceLinkEvent
    data class OnIpidLinkClicked(val ipidUrl: String) : InsuranceLinkEvent
}
