/*
 * One-shot UI effects, sent by DordeLioViewModel, that ask the screen to navigate or report a
 * check-in result.
 */
package app.dordelio

import mvi.UiEffect

sealed interface ChangeTarget : UiEffect {
    object ShowReasons : ChangeTarget

    object ShowStores : ChangeTarget

    object CheckedIn : ChangeTarget

    object CheckInFailed : ChangeTarget

    data class ToChangeReason(val visitorName: String) : ChangeTarget
    data class ToChangeStore(val visitorName: String) : ChangeTarget
}
