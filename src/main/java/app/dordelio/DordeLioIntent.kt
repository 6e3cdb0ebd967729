/*
 * User actions on the check-in confirmation screen, handled by DordeLioViewModel.processIntent.
 */
package app.dordelio

import mvi.UiAction

sealed interface DordeLioIntent : UiAction {
    object GoBack : DordeLioIntent
    object ConfirmButtonTapped : DordeLioIntent
    object ChangeTapped : DordeLioIntent
    object ConfirmationRequested : DordeLioIntent
}
