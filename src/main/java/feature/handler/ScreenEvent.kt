/*
 * A sealed UiAction marker that ScreenEventHandler casts every incoming event to.
 */
package feature.handler

import mvi.UiAction

sealed interface ScreenEvent: UiAction
