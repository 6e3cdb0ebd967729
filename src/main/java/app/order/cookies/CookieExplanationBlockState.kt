/*
 * Immutable UI state that holds a cookie explanation's title and its text.
 */
package app.order.cookies

import mvi.UiState

data class CookieExplanationBlockState(
  val title: String,
  val explanation: String,
) : UiState
