/*
 * User actions on the privacy settings screen: a back press, setting one consent type to a new
 * status, and tapping a consent type's explanation.
 */
package app.order.cookies

import consent.ConsentType
import mvi.UiAction

sealed interface PrivacySettingsEvent : UiAction {
  data object OnBackClicked : PrivacySettingsEvent
  data class OnConsentChanged(
    val consentType: ConsentType,
    val consentStatus: Boolean
  ) : PrivacySettingsEvent
  data class OnExplanationClicked(
    val consentType: ConsentType,
  ) : PrivacySettingsEvent
}
