package app.visit3

import app.compose.contract.UiAction

/**
 * User actions on the visit confirmation screen, handled by DordeLioViewModel.onEvent.
 */
sealed interface ConfirmationViewEvent : UiAction {
      data object ChangeReasonClicked : ConfirmationViewEvent
      data object ConfirmationButtonClicked : ConfirmationViewEvent
      data object CloseIconClicked : ConfirmationViewEvent
      data object BackIconClicked : ConfirmationViewEvent
}
