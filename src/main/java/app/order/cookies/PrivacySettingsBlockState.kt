/*
 * UI state that maps each consent type to its on or off status.
 */
package app.order.cookies

import consent.ConsentType
import kotlinx.collections.immutable.ImmutableMap
import mvi.UiState

data class PrivacySettingsBlockState(
  val consentStatus: ImmutableMap<ConsentType, Boolean>
) : UiState
