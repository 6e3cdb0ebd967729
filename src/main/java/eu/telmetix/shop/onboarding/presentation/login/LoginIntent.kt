/*
 * These are the two button actions the login fragment dispatches to its view model.
 */
package eu.telmetix.shop.onboarding.presentation.login

import contract.UiAction

internal sealed interface LoginIntent : UiAction {
    object ConfirmIntent : LoginIntent
    object SkipIntent : LoginIntent
}
