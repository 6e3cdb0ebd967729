/*
 * Navigation effects for the cookie explanation screen: going back, or opening a bottom sheet with
 * a title and an explanation.
 */
package app.order.cookies

import mvi.UiEffect

sealed interface CookieExplanationNavigationEvent : UiEffect {
  data object NavigateBack : CookieExplanationNavigationEvent

  data class OpenExplanationBottomSheet(
    val title: String,
    val explanation: String,
  ) : CookieExplanationNavigationEvent
}
