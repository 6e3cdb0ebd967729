/*
 * These are the login step's navigation outcomes, and each carries the deeplink data given to the
 * view model.
 */
package eu.telmetix.shop.onboarding.presentation.login

import contract.UiEffect

internal sealed interface LoginSideEffect : UiEffect {
    data class ToLogin(
        val deeplinkData: String?,
    ) : LoginSideEffect

    data class ToHome(
        val deeplinkData: String?,
    ) : LoginSideEffect
}
