/*
 * A UiState with no data; since it is a plain class, each instance is equal only to itself.
 */
package app.login.navigation

import state.UiState

class LoginNavigationMarker : UiState
