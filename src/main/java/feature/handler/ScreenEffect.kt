/*
 * A sealed UiEffect marker with no members of its own.
 */
package feature.handler

import mvi.UiEffect

sealed interface ScreenEffect : UiEffect
