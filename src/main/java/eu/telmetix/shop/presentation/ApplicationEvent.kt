/*
 * UI actions for application creation, with an optional deeplink and onboarding flag, and for
 * resumption, with nullable deeplink URL, host, encoded query and extras, plus a request for the
 * EvmeDor bottom sheet.
 */
package eu.telmetix.shop.presentation

import android.os.Bundle
import mvi.UiAction

sealed interface ApplicationEvent : UiAction {
    data class CreateApplication(
        val deeplinkUrl: String?,
        val cameFromOnboarding: Boolean?,
    ) : ApplicationEvent
    data class ResumeApplication(
        val deeplinkUrl: String?,
        val deeplinkHost: String?,
        val deeplinkEncodedQuery: String?,
        val deeplinkExtra: Bundle?,
    ) : ApplicationEvent
    data object ShowEvmeDorBottomSheet : ApplicationEvent
}
